/*
 * Sends a property search as a POST to the /search path through the shared httpClient and decodes
 * the reply into a SearchResponse of property ads with plain aggregations. The member search and
 * the searchImpl extension build the same request: an app check token header, an Accept-Language
 * of el, empty query and form parameters, and the request object as the body. When the service
 * exposes a mutex, each call holds it across sending and decoding, so calls through that lock run
 * one at a time.
 */
package gr.xe.shared.data.contentapi.search.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.contentapi.ContentApi
import gr.xe.shared.data.contentapi.plugins.ContentApiPlugins
import gr.xe.shared.data.contentapi.search.service.request.PropertySearchRequest
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.PropertyItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.PropertyPlainAggregationsResponse
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.Mutex
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement

class PropertySearchService : ContentApi, ContentApiPlugins {
    suspend fun search(
        appCheckToken: String,
        body: PropertySearchRequest
    ): SearchResponse<Ad<PropertyItem>, PropertyPlainAggregationsResponse> {
        
        val headers: Map<String, String> = mapOf(
            headerAppCheckToken to appCheckToken,
            "Accept-Language" to "el"
        )
        
        val queryParams: Map<String, String> = emptyMap()
        val formParams: Map<String, Iterable<String>> = emptyMap()
        // Read once into a local so the null check, the lock and the unlock all act on the same
        // instance.
        val mutex: Mutex? = this.mutex
        
        // With no mutex, calls are not serialized and may run concurrently.
        if (mutex == null) {
            val httpResponse: HttpResponse =
                httpClient.request("/search") {
                    method = HttpMethod.Post
                    setQueryParams(queryParams, formParams)
                    setHeaders(headers)
                    setBody(body)
                }
            return httpResponse.body()
        }
        // The lock is held until the response body has been read
        mutex.lock()
        try {
            val httpResponse: HttpResponse =
                httpClient.request("/search") {
                    method = HttpMethod.Post
                    setQueryParams(queryParams, formParams)
                    setHeaders(headers)
                    setBody(body)
                }
            return httpResponse.body()
        } finally {
            // Runs even when sending or decoding throws, so the lock is never left held for later
            // callers.
            mutex.unlock()
        }
    }
}

@Suppress("NOTHING_TO_INLINE", "UNUSED_PARAMETER")
suspend inline fun PropertySearchService.searchImpl(
    appCheckToken: String,
    body: PropertySearchRequest,
    language: String = "el"
): SearchResponse<Ad<PropertyItem>, PropertyPlainAggregationsResponse> {
    val headers = mapOf(headerAppCheckToken to appCheckToken, "Accept-Language" to "el")
    // Requests are serialized when the service provides a mutex
    val lock = mutex
    // The safe call skips locking when there is no mutex, and the matching safe call in finally
    // skips the unlock too, so the two stay paired.
    lock?.lock()
    try {
        val httpClient = httpClient
        val builder = HttpRequestBuilder().apply {
            url("/search")
            setQueryParams(emptyMap(), emptyMap())
            setHeaders(headers)
            setBody(body)
            method = HttpMethod.Post
        }
        // execute sends the prebuilt request with the captured client, and body() decodes the
        // reply before finally releases the lock.
        return HttpStatement(builder, httpClient).execute().body()
    } finally {
        lock?.unlock()
    }
}
