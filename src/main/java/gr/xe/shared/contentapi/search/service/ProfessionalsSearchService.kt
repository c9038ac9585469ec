/*
 * Performs a professionals search with one suspending HTTP POST and returns the typed result. The
 * caller passes the app check token on each call, and it is sent as a header. The request body is
 * passed to request without being changed.
 */
package gr.xe.shared.contentapi.search.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.request
import gr.xe.shared.contentapi.search.service.request.SearchRequest
import gr.xe.shared.contentapi.search.service.request.aggregations.ProfessionalsPlainAggregationsRequest
import gr.xe.shared.contentapi.search.service.response.SearchResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.contentapi.search.service.response.aggregations.ProfessionalsPlainAggregationsResponse

import io.ktor.http.HttpMethod

/**
 * Fixes the generic search contract to requests with ProfessionalsPlainAggregationsRequest
 * aggregations and responses of Ad<JobsProfsAdItem> with ProfessionalsPlainAggregationsResponse.
 */
class ProfessionalsSearchService: SearchService<SearchRequest<ProfessionalsPlainAggregationsRequest>, SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse>> {

    override suspend fun search(
        appCheckToken: String,
        body: SearchRequest<ProfessionalsPlainAggregationsRequest>
    ): SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse> {
        // No query parameters are set, so every search criterion must go in the POST body.
        // Accept-Language is always "el", whatever the caller passes.
        return request(
            endpoint = "/search",
            queryParams = emptyMap(),
            headers = mapOf(headerAppCheckToken to appCheckToken, "Accept-Language" to "el"),
            method = HttpMethod.Post,
            body = body
        )
    }
}
