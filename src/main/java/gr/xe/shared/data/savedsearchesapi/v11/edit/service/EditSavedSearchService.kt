/*
 * Sends a saved-search edit as an HTTP PUT to the v11 path for one id and decodes the response
 * into a SavedSearch. The default method builds the request from the URL, the app-check header,
 * empty query and path parameters, and the body. It relies on the httpClient and mutex that
 * implementing types get through the two parent interfaces. When a mutex is present, the request
 * is built and executed while holding it.
 */
package gr.xe.shared.data.savedsearchesapi.v11.edit.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.savedsearchesapi.v11.SavedSearchesApiPlugins
import gr.xe.shared.data.savedsearchesapi.v11.model.SavedSearch
import gr.xe.shared.data.savedsearchesapi.v9.SavedSearchesApi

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
        body: SavedSearch,
    ): SavedSearch {
        // The id goes into the path exactly as passed, with no encoding here.
        val url = "/saved-searches/v11/$savedSearchId"
        val headers = mapOf(headerAppCheckToken to appCheckToken)
        val queryParams = emptyMap<String, String>()
        val pathParams = emptyMap<String, Iterable<String>>()
        // Requests run under the API mutex when one is configured
        val mutex = this.mutex
        if (mutex == null) {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(queryParams, pathParams)
            builder.setHeaders(headers)
            builder.setBody(body)
            builder.method = HttpMethod.Put
            return HttpStatement(builder, client).execute().body()
        }
        // withLock releases the mutex even if the request or decoding throws.
        return mutex.withLock {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(queryParams, pathParams)
            builder.setHeaders(headers)
            builder.setBody(body)
            builder.method = HttpMethod.Put
            HttpStatement(builder, client).execute().body()
        }
    }
}
