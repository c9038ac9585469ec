/*
 * Jobs search repository that fixes the generic contract to jobs types. It packs the call
 * arguments into a SearchRequest and hands it, with the app check token, to a JobsSearchService.
 * The only state it holds is that service, so calls have no required order.
 */
package gr.xe.shared.data.contentapi.search.repository

import gr.xe.shared.data.contentapi.search.service.JobsSearchService
import gr.xe.shared.data.contentapi.search.service.request.SearchRequest
import gr.xe.shared.data.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.data.contentapi.search.service.request.aggregations.JobsPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.request.filters.FiltersContentApi
import gr.xe.shared.data.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.contentapi.search.service.request.user.User
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.JobsPlainAggregationsResponse

/**
 * The response's aggregations type is JobsPlainAggregationsResponse, matching the
 * JobsPlainAggregationsRequest accepted as input.
 */
class JobsSearchRepository(
    private val contentApi: JobsSearchService
) :
    JobsProfsSearchRepository<JobsProfsAdItem, JobsPlainAggregationsResponse, SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse>, JobsPlainAggregationsRequest> {

    /**
     * The no-argument constructor builds its own service, while the primary constructor lets a
     * caller pass one in.
     */
    constructor() : this(JobsSearchService())

    override suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        metadata: MetadataContentApi,
        filters: FiltersContentApi?,
        sorting: List<Sorting>?,
        user: User?,
        aggregations: AggregationsContentApi<JobsPlainAggregationsRequest>?,
    ): SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse> {
        // Named arguments copy each parameter unchanged, nulls included; page and pageSize are not
        // checked here.
        val request = SearchRequest(
            filters = filters,
            metadata = metadata,
            page = page,
            pageSize = pageSize,
            sorting = sorting,
            user = user,
            aggregations = aggregations
        )
        // The service result is returned as is, and nothing is caught, so any exception it throws
        // reaches the caller.
        return contentApi.search(appCheckToken, request)
    }
}
