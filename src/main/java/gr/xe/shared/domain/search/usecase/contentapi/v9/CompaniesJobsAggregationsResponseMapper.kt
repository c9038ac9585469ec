/*
 * Reads the ownerTitle buckets of an aggregations response into at most 50 company entries,
 * highest count first, or null when either level is missing.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.aggregations.JobsAggregationsResponse
import gr.xe.shared.domain.search.model.CompanyAggregation

class CompaniesJobsAggregationsResponseMapper :
    MapperFrom<List<CompanyAggregation>?, JobsAggregationsResponse> {

    override fun JobsAggregationsResponse.mapFrom(): List<CompanyAggregation>? {
        return ownerTitle?.buckets?.let {
            // Blank company keys are dropped first; sorting before take(50) keeps the largest
            // buckets, and equal counts keep the map's iteration order.
            it.filterKeys { key -> key.isNotBlank() }.map { company ->
                CompanyAggregation(
                    id = company.key,
                    count = company.value
                )
            }.sortedByDescending { it.count }.take(50)
        }
    }
}
