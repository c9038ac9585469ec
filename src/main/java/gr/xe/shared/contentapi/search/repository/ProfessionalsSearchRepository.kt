/*
 * Implements the professionals side of the search contract. It packs the call arguments into a
 * SearchRequest and passes that, with the app check token kept separate, to
 * ProfessionalsSearchService. The aggregation types are fixed to the professionals variants, so
 * the response carries ProfessionalsPlainAggregationsResponse. A default service is created when
 * none is supplied, and the internal constructor lets code inside the module provide a different
 * one.
 */
package gr.xe.shared.contentapi.search.repository

import gr.xe.shared.contentapi.search.service.ProfessionalsSearchService
import gr.xe.shared.contentapi.search.service.request.SearchRequest
import gr.xe.shared.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.contentapi.search.service.request.aggregations.ProfessionalsPlainAggregationsRequest
import gr.xe.shared.contentapi.search.service.request.filters.FiltersContentApi
import gr.xe.shared.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.contentapi.search.service.request.user.UserContentApi
import gr.xe.shared.contentapi.search.service.response.SearchResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.contentapi.search.service.response.aggregations.ProfessionalsPlainAggregationsResponse

/**
 * Abstraction over professionals search service
 * It's designed to perform search for available professionals
 */
class ProfessionalsSearchRepository internal constructor(
    private val contentApi: ProfessionalsSearchService = ProfessionalsSearchService()
) : JobsProfsSearchRepository<JobsProfsAdItem, ProfessionalsPlainAggregationsResponse, SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse>, ProfessionalsPlainAggregationsRequest> {
    /**
     * Performs no validation or mapping of its own; every argument, nulls included, reaches the
     * request unchanged.
     */
    override suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        metadata: MetadataContentApi,
        filters: FiltersContentApi?,
        sorting: List<Sorting>?,
        user: UserContentApi?,
        aggregations: AggregationsContentApi<ProfessionalsPlainAggregationsRequest>?
    ): SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse> {
        // The token stays out of the request body because the service sends it as a header.
        val request = SearchRequest(
            filters = filters,
            metadata = metadata,
            page = page,
            pageSize = pageSize,
            sorting = sorting,
            user = user,
            aggregations = aggregations
        )

        // The service's response is returned as is, with no further conversion.
        return contentApi.search(appCheckToken, request)
    }
}
