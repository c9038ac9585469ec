/*
 * Turns separate jobs search arguments into one SearchRequest body and sends it through a
 * JobsSearchService. The response comes back typed with JobsAd and JobsAggregationsResponse and is
 * returned unchanged. Callers can pass in a service, or use the no-argument constructor to get
 * DefaultJobsSearchService.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.repository

import gr.xe.shared.data.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.v9.jobs.search.service.DefaultJobsSearchService
import gr.xe.shared.data.contentapi.v9.jobs.search.service.JobsSearchService
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.SearchRequest
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.aggregations.JobsAggregationsRequest
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.Filters
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.metadata.Metadata
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.JobsAd
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.aggregations.JobsAggregationsResponse

class JobsSearchRepository(
    private val service: JobsSearchService
) {
    /**
     * DefaultJobsSearchService is internal, so other modules can only get it through this
     * constructor.
     */
    constructor() : this(DefaultJobsSearchService())

    /**
     * appCheckToken is passed beside the body, not inside it. Every other argument, nulls
     * included, is copied into SearchRequest as given, so page and pageSize are not checked here.
     */
    suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filters: Filters?,
        requestType: String,
        metadata: Metadata?,
        sorting: List<Sorting>?,
        aggregations: AggregationsContentApi<JobsAggregationsRequest>?,
    ): SearchResponse<JobsAd, JobsAggregationsResponse> = service.search(
        appCheckToken = appCheckToken,
        body = SearchRequest(
            filters = filters,
            requestType = requestType,
            metadata = metadata,
            page = page,
            pageSize = pageSize,
            sorting = sorting,
            aggregations = aggregations
        )
    )
}
