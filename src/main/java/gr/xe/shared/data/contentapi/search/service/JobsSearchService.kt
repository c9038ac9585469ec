/*
 * Sends a job ad search as an authenticated POST to /search and decodes the reply into a search
 * response of job ads with job aggregations. search builds the headers and, when a mutex is set,
 * holds it for the whole request; executeSearch builds and runs the HTTP call on the shared
 * client.
 */
package gr.xe.shared.data.contentapi.search.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.contentapi.search.service.request.SearchRequest
import gr.xe.shared.data.contentapi.search.service.request.aggregations.JobsPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.JobsPlainAggregationsResponse

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import kotlinx.coroutines.sync.withLock

class JobsSearchService :
    SearchService<SearchRequest<JobsPlainAggregationsRequest>, SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse>> {

    /**
     * The token goes under the header name held in headerAppCheckToken, and "el" asks for
     * Greek-language content.
     */
    override suspend fun search(
        appCheckToken: String,
        body: SearchRequest<JobsPlainAggregationsRequest>
    ): SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse> {
        val headers = mapOf(
            headerAppCheckToken to appCheckToken,
            "Accept-Language" to "el",
        )
        // Requests are serialized through the shared mutex when one is configured.
        val mutex = mutex ?: return executeSearch(headers, body)
        // withLock releases the mutex even if executeSearch throws, so a failed request does not
        // block later searches.
        return mutex.withLock { executeSearch(headers, body) }
    }

    private suspend fun executeSearch(
        headers: Map<String, String>,
        body: SearchRequest<JobsPlainAggregationsRequest>
    ): SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse> {
        val httpClient = httpClient
        val builder = HttpRequestBuilder()
        builder.url("/search")
        // Both maps are empty, so no query parameters are added and the search criteria travel
        // only in the request body.
        builder.setQueryParams(emptyMap(), emptyMap())
        builder.setHeaders(headers)
        builder.setBody(body)
        builder.method = HttpMethod.Post
        // execute() sends the request, then body() converts the reply into the declared return
        // type.
        return HttpStatement(builder, httpClient).execute().body()
    }
}
