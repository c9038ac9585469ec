/*
 * Posts a SavedSearch to /saved-searches/v9, carrying the app-check token as a header. The default
 * method builds the request by hand with Ktor's HttpRequestBuilder and executes it on the
 * inherited httpClient. When the API exposes a mutex, the request runs under that lock; otherwise
 * it is sent directly.
 */
package gr.xe.shared.data.savedsearchesapi.v9.create.service

import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.savedsearchesapi.v9.SavedSearchesApi
import gr.xe.shared.data.savedsearchesapi.v9.SavedSearchesApiPlugins
import gr.xe.shared.data.savedsearchesapi.v9.model.SavedSearch
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

interface CreateSavedSearchService : SavedSearchesApi, SavedSearchesApiPlugins {
    suspend fun createSavedSearch(
        appCheckToken: String,
        body: SavedSearch,
    ) {
        val headers = mapOf(
            headerAppCheckToken to appCheckToken,
        )

        // A local function lets the locked and unlocked branches send the identical request; the
        // response body is read as the function's Unit return type.
        suspend fun send() {
            val httpClient = httpClient
            val builder = HttpRequestBuilder()
            builder.url("/saved-searches/v9")
            // No query parameters or extra values are sent, so both maps are empty.
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(headers)
            builder.setBody(body)
            builder.method = HttpMethod.Post
            return HttpStatement(builder, httpClient).execute().body()
        }

        // When the API provides a mutex, requests are serialized through it.
        val mutex = mutex
        if (mutex == null) {
            send()
        } else {
            mutex.withLock { send() }
        }
    }
}
