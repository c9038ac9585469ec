/*
 * Turns the jobs aggregation response into at most 50 specialty aggregations, sorted by count with
 * the highest first, or null when there are none.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.aggregations.JobsAggregationsResponse
import gr.xe.shared.domain.search.model.MasterTypeAggregation
import gr.xe.shared.domain.search.model.UnifiedMasterTypeAggregation

class JobsSpecialtyResponseMapper : MapperFrom<List<UnifiedMasterTypeAggregation>?, JobsAggregationsResponse> {

    override fun JobsAggregationsResponse.mapFrom(): List<UnifiedMasterTypeAggregation>? {
        val specialtyAggregations: MutableList<UnifiedMasterTypeAggregation> = mutableListOf()

        // A missing jobSpecialty or missing buckets leaves the list empty, so the method returns
        // null rather than an empty list.
        jobSpecialty?.let {
            // Blank bucket keys are dropped. Each remaining key and its count become one
            // aggregation.
            it.buckets
                ?.filterKeys { key -> key.isNotBlank() }
                ?.map { (name, count) -> MasterTypeAggregation(name, count) }
                ?.let { aggregations -> specialtyAggregations.addAll(aggregations) }
        }

        // The descending sort is stable, so buckets with equal counts keep their map order. For
        // example, 60 buckets keep the 50 with the highest counts.
        return specialtyAggregations
            .takeIf { it.isNotEmpty() }
            ?.sortedByDescending { it.count }
            ?.take(50)
    }
}
