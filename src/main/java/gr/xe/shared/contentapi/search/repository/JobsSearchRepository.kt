/*
 * Implements the jobs side of the search contract. It packs the call arguments into a
 * SearchRequest and hands that, with the app check token kept separate, to JobsSearchService. The
 * aggregation types are fixed to the jobs variants, so the response carries
 * JobsPlainAggregationsResponse. A default service is created when none is given, and the internal
 * constructor lets code inside the module substitute another one.
 */
package gr.xe.shared.contentapi.search.repository

import gr.xe.shared.contentapi.search.service.JobsSearchService
import gr.xe.shared.contentapi.search.service.request.SearchRequest
import gr.xe.shared.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.contentapi.search.service.request.aggregations.JobsPlainAggregationsRequest
import gr.xe.shared.contentapi.search.service.request.filters.FiltersContentApi
import gr.xe.shared.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.contentapi.search.service.request.user.UserContentApi
import gr.xe.shared.contentapi.search.service.response.SearchResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.contentapi.search.service.response.aggregations.JobsPlainAggregationsResponse

/**
 * Abstraction over jobs search service
 * It's designed to perform search for available job ads
 */
class JobsSearchRepository internal constructor(
    private val contentApi: JobsSearchService = JobsSearchService()
) : JobsProfsSearchRepository<JobsProfsAdItem, JobsPlainAggregationsResponse, SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse>, JobsPlainAggregationsRequest> {
    /**
     * Performs no validation or mapping of its own; every argument, nulls included, reaches the
     * request exactly as given.
     */
    override suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        metadata: MetadataContentApi,
        filters: FiltersContentApi?,
        sorting: List<Sorting>?,
        user: UserContentApi?,
        aggregations: AggregationsContentApi<JobsPlainAggregationsRequest>?
    ): SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse> {
        // The token is not part of the request body because the service sends it as a header
        // instead.
        val request = SearchRequest(
            filters = filters,
            metadata = metadata,
            page = page,
            pageSize = pageSize,
            sorting = sorting,
            user = user,
            aggregations = aggregations
        )

        return contentApi.search(appCheckToken, request)
    }
}
