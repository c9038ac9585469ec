/*
 * Sends a property search as a POST to the /search path and decodes the reply into property ads
 * with plain aggregations. The search method sets the headers once. A local request function then
 * creates a fresh client builder and statement each time it runs. When a mutex is present, calls
 * run one at a time under its lock.
 */
package gr.xe.android.property.contentapi.search

import gr.xe.android.property.contentapi.models.response.PropertyItem
import gr.xe.kotlinx.network.getHttpClient
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.contentapi.search.service.SearchService
import gr.xe.shared.contentapi.search.service.request.SearchRequest
import gr.xe.shared.contentapi.search.service.response.SearchResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

class PropertySearchService : SearchService<SearchRequest<PropertyPlainAggregationsRequest>, SearchResponse<Ad<PropertyItem>, PropertyPlainAggregationsResponse>> {
    override suspend fun search(
        appCheckToken: String,
        body: SearchRequest<PropertyPlainAggregationsRequest>,
    ): SearchResponse<Ad<PropertyItem>, PropertyPlainAggregationsResponse> {

        // These are built once per search and read by the request function. The language value is
        // fixed and is not taken from the caller.
        val headers = mapOf(
            headerAppCheckToken to appCheckToken,
            "Accept-Language" to "el",
        )

        suspend fun request(): SearchResponse<Ad<PropertyItem>, PropertyPlainAggregationsResponse> {
            val httpClient = getHttpClient()
            val builder = HttpRequestBuilder()
            builder.url("/search")
            // Both maps are empty, so this call adds no query parameters of its own.
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(headers)
            builder.setBody(body)
            builder.method = HttpMethod.Post
            val response = HttpStatement(builder, httpClient).execute()
            // Decodes the response body into the declared search response type.
            return response.call.body()
        }

        // Requests are serialized when the service provides a mutex
        val mutex = mutex ?: return request()
        // The lock covers the whole request, including reading the body, so a second search waits
        // until the first has decoded its reply.
        return mutex.withLock { request() }
    }

}
