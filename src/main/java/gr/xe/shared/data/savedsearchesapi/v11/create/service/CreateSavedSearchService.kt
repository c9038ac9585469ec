/*
 * Posts a SavedSearch to the v11 saved-searches endpoint with an app-check header, using the HTTP
 * client and plugins inherited from the interface. The request is wrapped in a lambda so that the
 * same call can run either directly or under the API's mutex, when one is present.
 */
package gr.xe.shared.data.savedsearchesapi.v11.create.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.savedsearchesapi.v11.SavedSearchesApiPlugins
import gr.xe.shared.data.savedsearchesapi.v11.model.SavedSearch
import gr.xe.shared.data.savedsearchesapi.v9.SavedSearchesApi
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import kotlinx.coroutines.sync.withLock

interface CreateSavedSearchService :
    SavedSearchesApi,
    SavedSearchesApiPlugins {

    suspend fun createSavedSearch(
        appCheckToken: String,
        body: SavedSearch
    ) {
        val headers = mapOf(headerAppCheckToken to appCheckToken)
        val send: suspend () -> Unit = {
            httpClient.post {
                url("/saved-searches/v11")
                setQueryParams(emptyMap(), emptyMap())
                setHeaders(headers)
                setBody(body)
            }.body<Unit>()
        }
        // Requests are serialized when the API provides a mutex
        val mutex = mutex
        // Copying the property into a local val lets the null check smart-cast it; without a
        // mutex, concurrent calls are not serialized.
        if (mutex == null) {
            send()
        } else {
            mutex.withLock { send() }
        }
    }
}
