/*
 * Generic search contract that ties four type parameters together: the ad item type, the plain
 * aggregations response, the full search response built from those two, and the matching
 * aggregations request. Because RESPONSE is bound to SearchResponse<Ad<ITEM>, PLAIN_RESPONSE>, an
 * implementation cannot return aggregations of a different kind from the items it lists.
 */
package gr.xe.shared.data.contentapi.search.repository

import gr.xe.shared.data.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.data.contentapi.search.service.request.aggregations.JobsProfsPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.request.filters.FiltersContentApi
import gr.xe.shared.data.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.contentapi.search.service.request.user.User
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.AdItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.JobsProfsPlainAggregationsResponse

interface JobsProfsSearchRepository<
        ITEM : AdItem,
        PLAIN_RESPONSE : JobsProfsPlainAggregationsResponse,
        RESPONSE : SearchResponse<Ad<ITEM>, PLAIN_RESPONSE>,
        PLAIN_REQUEST : JobsProfsPlainAggregationsRequest
        > {
    // The aggregations argument is typed by PLAIN_REQUEST, so each implementation accepts only
    // aggregation requests of its own kind, while page, pageSize, metadata and the token are
    // required.
    suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        metadata: MetadataContentApi,
        filters: FiltersContentApi?,
        sorting: List<Sorting>?,
        user: User?,
        aggregations: AggregationsContentApi<PLAIN_REQUEST>?,
    ): RESPONSE
}
