/*
 * Builds and runs the GET request that lists one page of saved searches, then turns the reply into
 * a paginated result. All the work sits in the interface's default method, so implementers only
 * supply what SavedSearchesApi and SavedSearchesApiPlugins declare. Headers and query parameters
 * are prepared first. The request is then built and executed, under the mutex or directly, and the
 * body is decoded last.
 */
package gr.xe.shared.data.savedsearchesapi.v9.get.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.paginatedresponse.toPaginatedResponse
import gr.xe.shared.data.paginatedresponse.model.PaginatedResponse
import gr.xe.shared.data.savedsearchesapi.v9.SavedSearchesApi
import gr.xe.shared.data.savedsearchesapi.v9.SavedSearchesApiPlugins
import gr.xe.shared.data.savedsearchesapi.v9.model.SavedSearch
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

interface GetSavedSearchesService : SavedSearchesApi, SavedSearchesApiPlugins {
    suspend fun getSavedSearches(
        appCheckToken: String,
        entryType: String,
        accountId: String,
        userId: String,
        page: Int,
        pageSize: Int,
        sortBy: String,
    ): PaginatedResponse<SavedSearch> {
        val headers = mapOf(headerAppCheckToken to appCheckToken)
        // Numbers are sent as decimal strings under shorter keys. For example, page 2 and pageSize
        // 20 become page=2 and size=20.
        val queryParams = mapOfNotNullValues(
            "account_id" to accountId,
            "user_id" to userId,
            "page" to page.toString(),
            "size" to pageSize.toString(),
            "sort_by" to sortBy,
        )
        // The entry type goes in as a one-element list. It is passed to setQueryParams apart from
        // the scalar parameters.
        val arrayQueryParams = mapOfNotNullValues(
            "entry_types[]" to listOf(entryType),
        )
        val path = "/saved-searches/v9"
        // Requests go through the API mutex when one is configured
        val response = mutex?.withLock {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(path)
            builder.setQueryParams(queryParams, arrayQueryParams)
            builder.setHeaders(headers)
            builder.method = HttpMethod.Get
            HttpStatement(builder, client).execute()
        } ?: run {
            // This branch runs only when mutex is null, because execute() always yields a non-null
            // response. It repeats the locked branch step for step, so any change must be made in
            // both.
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(path)
            builder.setQueryParams(queryParams, arrayQueryParams)
            builder.setHeaders(headers)
            builder.method = HttpMethod.Get
            HttpStatement(builder, client).execute()
        }
        // The body is decoded after the lock is released, as a nullable collection. It is then
        // handed, together with the response, to toPaginatedResponse.
        return response.toPaginatedResponse(response.body<Collection<SavedSearch>?>())
    }
}
