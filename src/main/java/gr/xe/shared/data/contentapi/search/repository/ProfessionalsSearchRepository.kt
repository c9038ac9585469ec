/*
 * Professionals search repository that fixes the generic contract to professionals types. It
 * builds a SearchRequest from its arguments and passes it, with the app check token, to a
 * ProfessionalsSearchService. Its only state is that service.
 */
package gr.xe.shared.data.contentapi.search.repository

import gr.xe.shared.data.contentapi.search.service.ProfessionalsSearchService
import gr.xe.shared.data.contentapi.search.service.request.SearchRequest
import gr.xe.shared.data.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.data.contentapi.search.service.request.aggregations.ProfessionalsPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.request.filters.FiltersContentApi
import gr.xe.shared.data.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.contentapi.search.service.request.user.User
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.ProfessionalsPlainAggregationsResponse

/**
 * Items share the JobsProfsAdItem type with jobs search; only the aggregation request and response
 * types differ.
 */
class ProfessionalsSearchRepository(
    private val contentApi: ProfessionalsSearchService
) :
    JobsProfsSearchRepository<JobsProfsAdItem, ProfessionalsPlainAggregationsResponse, SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse>, ProfessionalsPlainAggregationsRequest> {

    /**
     * The no-argument constructor creates a fresh service, while the primary constructor accepts
     * one from the caller.
     */
    constructor() : this(ProfessionalsSearchService())

    override suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        metadata: MetadataContentApi,
        filters: FiltersContentApi?,
        sorting: List<Sorting>?,
        user: User?,
        aggregations: AggregationsContentApi<ProfessionalsPlainAggregationsRequest>?,
    ): SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse> {
        // Each argument is placed into the request unchanged, with null values kept as null;
        // nothing is validated first.
        val request = SearchRequest(
            filters = filters,
            metadata = metadata,
            page = page,
            pageSize = pageSize,
            sorting = sorting,
            user = user,
            aggregations = aggregations
        )
        // The service response is returned directly, and any failure from the service propagates
        // uncaught.
        return contentApi.search(appCheckToken, request)
    }
}
