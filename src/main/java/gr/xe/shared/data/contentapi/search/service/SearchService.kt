/*
 * Defines a generic search contract over request and response types, plus an inline helper that
 * carries it out as a POST to /search. The helper is reified on both types, so body can decode the
 * reply straight into RES without an explicit type. It sends the app check token and the caller's
 * language as headers, with the request as the body. Calls go through the service's mutex when one
 * is present.
 */
package gr.xe.shared.data.contentapi.search.service

import gr.xe.shared.data.contentapi.ContentApi
import gr.xe.shared.data.contentapi.plugins.ContentApiPlugins
import gr.xe.shared.data.contentapi.search.service.request.SearchRequest
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface SearchService<REQUEST : SearchRequest<*>, RESPONSE : SearchResponse<*, *>> : ContentApi, ContentApiPlugins {
    @Throws(Exception::class)
    suspend fun search(
        appCheckToken: String,
        body: REQUEST
    ): RESPONSE
}

suspend inline fun <reified REQ : SearchRequest<*>, reified RES : SearchResponse<*, *>> SearchService<REQ, RES>.searchImpl(
    appCheckToken: String,
    body: REQ,
    language: String = "el",
): RES {
    // The language argument, el by default, becomes the Accept-Language header.
    val headers = mapOf(headerAppCheckToken to appCheckToken, "Accept-Language" to language)
    val queryParams: Map<String, String> = emptyMap()
    val extraParams: Map<String, Iterable<String>> = emptyMap()
    // Requests go through the service's mutex when it has one; a null result is retried without the lock.
    return mutex?.withLock {
        val httpClient: HttpClient = httpClient
        httpClient.post {
            url("/search")
            setQueryParams(queryParams, extraParams)
            setHeaders(headers)
            setBody(body)
        }.body<RES>()
    } ?: run {
        // RES has a non-null upper bound, so this branch runs when mutex is null and sends the
        // same request without locking.
        val httpClient: HttpClient = httpClient
        httpClient.post {
            url("/search")
            setQueryParams(queryParams, extraParams)
            setHeaders(headers)
            setBody(body)
        }.body<RES>()
    }
}
