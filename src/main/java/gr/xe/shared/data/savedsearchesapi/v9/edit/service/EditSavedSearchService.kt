/*
 * Sends a saved search as the body of a PUT to the v9 saved-searches path for its id, with the app
 * check token as a header, and decodes the reply into a SavedSearch. A local function builds and
 * runs the request, so it can be called directly or while holding the mutex property, which
 * serializes calls when it is set.
 */
package gr.xe.shared.data.savedsearchesapi.v9.edit.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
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

interface EditSavedSearchService : SavedSearchesApi, SavedSearchesApiPlugins {

    suspend fun editSavedSearch(
        savedSearchId: String,
        appCheckToken: String,
        body: SavedSearch
    ): SavedSearch {
        // savedSearchId is inserted as it is, so an empty id gives a path that ends in a slash.
        val path = "/saved-searches/v9/$savedSearchId"
        val headers = mapOf(headerAppCheckToken to appCheckToken)

        suspend fun execute(): SavedSearch {
            val builder = HttpRequestBuilder().apply {
                url(path)
                setQueryParams(emptyMap(), emptyMap())
                setHeaders(headers)
                setBody(body)
                method = HttpMethod.Put
            }
            val response = HttpStatement(builder, httpClient).execute()
            return response.body()
        }

        // Requests run under the API's mutex when one is provided
        val mutex = this.mutex ?: return execute()
        return mutex.withLock { execute() }
    }
}
