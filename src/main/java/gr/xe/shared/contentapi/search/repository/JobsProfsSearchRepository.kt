/*
 * Declares the common search contract shared by the jobs and professionals repositories. It is
 * generic over the ad item type, the plain aggregations request and response types and the full
 * search response. The type parameters bind the aggregations request passed in to the aggregations
 * response returned, so an implementation fixes both together.
 */
package gr.xe.shared.contentapi.search.repository

import gr.xe.shared.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.contentapi.search.service.request.aggregations.JobsProfsPlainAggregationsRequest
import gr.xe.shared.contentapi.search.service.request.filters.FiltersContentApi
import gr.xe.shared.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.contentapi.search.service.request.user.UserContentApi
import gr.xe.shared.contentapi.search.service.response.SearchResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.AdItem
import gr.xe.shared.contentapi.search.service.response.aggregations.JobsProfsPlainAggregationsResponse

/**
 * A repository which searches for available ads (jobs and professionals)
 */
interface JobsProfsSearchRepository<ITEM, PLAIN_RESPONSE : JobsProfsPlainAggregationsResponse, RESPONSE : SearchResponse<Ad<ITEM>, PLAIN_RESPONSE>, PLAIN_REQUEST : JobsProfsPlainAggregationsRequest>
                                   where ITEM : AdItem
{
    // Suspends until the response for the requested page arrives; only metadata is mandatory,
    // while filters, sorting, user and aggregations are nullable and may be left out.
    suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        metadata: MetadataContentApi,
        filters: FiltersContentApi?,
        sorting: List<Sorting>?,
        user: UserContentApi?,
        aggregations: AggregationsContentApi<PLAIN_REQUEST>?
    ): RESPONSE
}
