/*
 * Sends a jobs search as an HTTP POST to /search and decodes the reply into a search response.
 * search builds the headers, carrying the app check token and a Greek Accept-Language tag. When
 * mutex is non-null, it performs the post while holding that lock, so such calls run one at a
 * time; otherwise it posts directly.
 */
package gr.xe.shared.contentapi.search.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.contentapi.search.service.request.SearchRequest
import gr.xe.shared.contentapi.search.service.request.aggregations.JobsPlainAggregationsRequest
import gr.xe.shared.contentapi.search.service.response.SearchResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.contentapi.search.service.response.aggregations.JobsPlainAggregationsResponse

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

import kotlinx.coroutines.sync.withLock

internal class JobsSearchService : SearchService<SearchRequest<JobsPlainAggregationsRequest>, SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse>> {
    override suspend fun search(
        appCheckToken: String,
        body: SearchRequest<JobsPlainAggregationsRequest>
    ): SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse> {
        val headers = mapOf(
            headerAppCheckToken to appCheckToken,
            "Accept-Language" to "el"
        )

        // When the service provides a mutex, the whole request is performed while holding it
        val lock = mutex ?: return post(headers, body)
        return lock.withLock { post(headers, body) }
    }

    /**
     * setBody serializes the request, and Ktor's body() decodes the reply into the declared
     * SearchResponse type.
     */
    private suspend fun post(
        headers: Map<String, String>,
        body: SearchRequest<JobsPlainAggregationsRequest>
    ): SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse> =
        httpClient.post("/search") {
            setQueryParams(emptyMap(), emptyMap())
            setHeaders(headers)
            setBody(body)
        }.body()
}
