/*
 * Reduces a jobs search response to a summary: the total result count plus three aggregation
 * views, for specialties, areas and companies. Each view comes from its own mapper, and each
 * mapper works on the same `aggregationResults`. The mappers have defaults and can be swapped
 * through the constructor.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.JobsAd
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.aggregations.JobsAggregationsResponse
import gr.xe.shared.domain.search.model.JobsSearchSummaryResult

class JobsSearchSummaryResultMapper(
    private val companiesJobsAggregationsResponseMapper: CompaniesJobsAggregationsResponseMapper = CompaniesJobsAggregationsResponseMapper(),
    private val jobsSpecialtyResponseMapper: JobsSpecialtyResponseMapper = JobsSpecialtyResponseMapper(),
    private val areasJobsAggregationsResponseMapper: AreasJobsAggregationsResponseMapper = AreasJobsAggregationsResponseMapper(),
) : MapperFrom<JobsSearchSummaryResult, SearchResponse<JobsAd, JobsAggregationsResponse>> {

    /**
     * Each view reads `aggregationResults` through a safe call. When the response has no
     * aggregations, all three views are null while `totalResults` is still copied.
     */
    override fun SearchResponse<JobsAd, JobsAggregationsResponse>.mapFrom(): JobsSearchSummaryResult =
        JobsSearchSummaryResult(
            totalResults = totalResults,
            unifiedMasterTypes = with(jobsSpecialtyResponseMapper) { aggregationResults?.mapFrom() },
            areas = with(areasJobsAggregationsResponseMapper) { aggregationResults?.mapFrom() },
            companies = with(companiesJobsAggregationsResponseMapper) { aggregationResults?.mapFrom() },
        )
}
