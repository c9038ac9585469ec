/*
 * Sends a professionals search as a POST to "/search" and decodes the reply into ads plus
 * professionals aggregations. The headers carry the caller's app check token and a fixed Greek
 * language. When the inherited mutex is set, the same request is run inside the lock so that only
 * one search is in flight per mutex.
 */
package gr.xe.shared.data.contentapi.search.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.contentapi.search.service.request.SearchRequest
import gr.xe.shared.data.contentapi.search.service.request.aggregations.ProfessionalsPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.ProfessionalsPlainAggregationsResponse

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import kotlinx.coroutines.sync.withLock

class ProfessionalsSearchService : SearchService<SearchRequest<ProfessionalsPlainAggregationsRequest>, SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse>> {

    override suspend fun search(
        appCheckToken: String,
        body: SearchRequest<ProfessionalsPlainAggregationsRequest>,
    ): SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse> {
        // The token goes under the header name held in headerAppCheckToken, and "Accept-Language"
        // is always "el", whatever the caller passes.
        val headers = mapOf<String, String>(
            headerAppCheckToken to appCheckToken,
            "Accept-Language" to "el"
        )
        // Both maps are empty, so this method supplies no query parameters or options.
        val queryParams: Map<String, String> = emptyMap<String, String>()
        val queryOptions: Map<String, Iterable<String>> = emptyMap<String, Iterable<String>>()
        // The property is read once into a local, so the null check and the later withLock act on
        // the same object.
        val mutex = this.mutex

        // Without a mutex the request runs directly; otherwise it is serialized through the lock.
        if (mutex == null) {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url("/search")
            builder.setQueryParams(queryParams, queryOptions)
            builder.setHeaders(headers)
            builder.setBody(body)
            builder.method = HttpMethod.Post
            // Any failure in the request or in decoding the body into the response type propagates
            // to the caller.
            return HttpStatement(builder, client).execute()
                .body<SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse>>()
        }

        // withLock suspends other callers until this request finishes and releases the lock even
        // if the request throws.
        return mutex.withLock {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url("/search")
            builder.setQueryParams(queryParams, queryOptions)
            builder.setHeaders(headers)
            builder.setBody(body)
            builder.method = HttpMethod.Post
            HttpStatement(builder, client).execute()
                .body<SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse>>()
        }
    }
}
