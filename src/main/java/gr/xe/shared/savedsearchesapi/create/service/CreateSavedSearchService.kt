/*
 * Sends a POST to /savedsearches with the request as its body, the app check token as its only
 * header and no query parameters, using the shared httpClient. The response is read as Unit, so
 * the caller gets only completion or an exception. When mutex is non-null, the whole request runs
 * while holding it.
 */
package gr.xe.shared.savedsearchesapi.create.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.savedsearchesapi.SavedSearchesApi
import gr.xe.shared.savedsearchesapi.create.service.request.CreateSavedSearchRequest
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

interface CreateSavedSearchService : SavedSearchesApi {
    suspend fun createSavedSearch(
        appCheckToken: String,
        body: CreateSavedSearchRequest,
    ) {
        val headers = mapOf(headerAppCheckToken to appCheckToken)

        // A local function, so both branches below send the same request.
        suspend fun send() {
            HttpStatement(
                HttpRequestBuilder().apply {
                    url("/savedsearches")
                    setQueryParams(emptyMap(), emptyMap())
                    setHeaders(headers)
                    setBody(body)
                    method = HttpMethod.Post
                },
                httpClient,
            ).execute().body<Unit>()
        }

        // Requests are serialized through the API mutex when one is provided.
        val lock = mutex
        // Reading mutex once into lock lets the null check smart-cast it, because an interface
        // property may return a different value on each read.
        if (lock == null) {
            send()
        } else {
            lock.withLock { send() }
        }
    }
}
