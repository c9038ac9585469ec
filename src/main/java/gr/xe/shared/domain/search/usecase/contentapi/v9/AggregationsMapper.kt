/*
 * Converts between job search filter values and the content API's aggregation types. mapFrom turns
 * already applied filters back into aggregation entries so they can appear alongside response
 * aggregations, while mapTo builds the aggregation request body.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.aggregations.JobsAggregationsRequest
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.EmployerProfileCompanyName
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.JobAreaFilter
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.JobSpecialtyFilter
import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.domain.search.model.AreaAggregation
import gr.xe.shared.domain.search.model.CompanyAggregation
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.shared.domain.search.model.JobsProfsAggregation
import gr.xe.shared.domain.search.model.MasterTypeAggregation

class AggregationsMapper :
    MapperTo<JobsFilterValues, AggregationsContentApi<JobsAggregationsRequest>>,
    MapperFrom<List<JobsProfsAggregation>, List<ValuedFilter>> {

    /**
     * Only company, specialty and area filters produce entries; every other filter type becomes
     * null and is dropped by mapNotNull. Each entry uses just the filter's first value, so further
     * values are ignored and an empty value makes first() throw. Counts are set to 0 because no
     * response count exists for a filter.
     */
    override fun List<ValuedFilter>.mapFrom(): List<JobsProfsAggregation> {
        return mapNotNull { filter ->
            when (filter) {
                is EmployerProfileCompanyName -> CompanyAggregation(
                    id = filter.value.first(),
                    count = 0
                )

                is JobSpecialtyFilter -> MasterTypeAggregation(
                    id = filter.value.first(),
                    count = 0
                )

                is JobAreaFilter ->
                    AreaAggregation(
                        area = Area(id = filter.value.first(), name = filter.value.first()),
                        count = 0
                    )

                else -> null
            }
        }
    }

    /**
     * The request ignores the receiver's values and always wraps a default
     * JobsAggregationsRequest.
     */
    override fun JobsFilterValues.mapTo(): AggregationsContentApi<JobsAggregationsRequest> {
        return AggregationsContentApi(JobsAggregationsRequest())
    }
}
