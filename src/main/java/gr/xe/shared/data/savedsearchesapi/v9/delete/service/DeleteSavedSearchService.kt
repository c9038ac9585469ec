/*
 * Deletes one saved search by sending an HTTP DELETE to /saved-searches/{id} with the app-check
 * token header, holding the API's mutex if one exists.
 */
package gr.xe.shared.data.savedsearchesapi.v9.delete.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.savedsearchesapi.v9.SavedSearchesApi
import gr.xe.shared.data.savedsearchesapi.v9.SavedSearchesApiPlugins

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

interface DeleteSavedSearchService : SavedSearchesApi, SavedSearchesApiPlugins {

    suspend fun deleteSavedSearch(savedSearchId : String, appCheckToken : String) {
        val path = "/saved-searches/$savedSearchId"
        val headers = mapOf(
            headerAppCheckToken to appCheckToken
        )
        // Requests are serialized only when the API provides a mutex
        val lock = mutex
        // The lock is taken before try, so if locking fails, finally never tries to unlock.
        lock?.lock()
        try {
            val builder = HttpRequestBuilder()
            builder.url(path)
            // Both maps are empty, so no query parameters are added.
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(headers)
            builder.method = HttpMethod.Delete
            // Reading the body as Unit consumes the response, and any error is rethrown after
            // finally releases the lock.
            HttpStatement(builder, httpClient).execute().body<Unit>()
        } finally {
            lock?.unlock()
        }
    }
}
