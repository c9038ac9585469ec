/*
 * Sends a jobs search request to the /search/v9 endpoint and decodes the reply into the caller's
 * response type. A service implements search by delegating to searchImpl, which passes the
 * app-check token and language as headers. When the service exposes a mutex, concurrent searches
 * through it run one at a time.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.contentapi.ContentApi
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.v9.jobs.plugins.ContentApiPlugins
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.SearchRequest
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import kotlinx.coroutines.sync.withLock

public interface SearchService<REQUEST : SearchRequest<*>, RESPONSE : SearchResponse<*, *>> :
    ContentApi, ContentApiPlugins {

    public suspend fun search(appCheckToken: String, body: REQUEST): RESPONSE
}

/**
 * Inline with reified types so body<RES>() can decode into the concrete response class at runtime;
 * language defaults to "el".
 */
public suspend inline fun <reified REQ : SearchRequest<*>, reified RES : SearchResponse<*, *>> SearchService<REQ, RES>.searchImpl(
    appCheckToken: String,
    body: REQ,
    language: String = "el",
): RES {
    // Built once and reused by both request paths below.
    val headers = mapOf(
        headerAppCheckToken to appCheckToken,
        "Accept-Language" to language,
    )
    // When the service has a mutex, the request runs while holding it;
    // a missing result falls back to an unlocked request.
    return mutex?.withLock {
        httpClient.post {
            url("/search/v9")
            setQueryParams(emptyMap(), emptyMap())
            setHeaders(headers)
            setBody(body)
        }.body<RES>()
    } ?: httpClient.post {
        // Because body<RES>() yields a non-null RES, this unlocked path runs only when mutex is
        // null.
        url("/search/v9")
        setQueryParams(emptyMap(), emptyMap())
        setHeaders(headers)
        setBody(body)
    }.body<RES>()
}
