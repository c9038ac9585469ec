package gr.xe.shared.data.savedsearchesapi.v11.get.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.paginatedresponse.model.PaginatedResponse
import gr.xe.shared.data.paginatedresponse.toPaginatedResponse
import gr.xe.shared.data.savedsearchesapi.v11.SavedSearchesApiPlugins
import gr.xe.shared.data.savedsearchesapi.v11.model.SavedSearch
import gr.xe.shared.data.savedsearchesapi.v9.SavedSearchesApi
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import kotlinx.coroutines.sync.withLock

interface GetSavedSearchesService : SavedSearchesApi, SavedSearchesApiPlugins {
    /**
     * Get paginated saved searches.
     *
     * @param appCheckToken App check token
     * @param entryType Entry Type
     * @param accountId Account id
     * @param userId User id
     * @param page Specifies the page
     * @param pageSize Size of page
     * @param sortBy Field to sort by
     * @return [PaginatedResponse] that holds the data of the requested page of saved searches
     * @throws Exception is thrown on error
     */
    suspend fun getSavedSearches(
        appCheckToken: String,
        entryType: String,
        accountId: String,
        userId: String,
        page: Int,
        pageSize: Int,
        sortBy: String,
    ): PaginatedResponse<SavedSearch> {
        val urlPath = "/saved-searches/v11"
        // Numbers go out as text: page 2 with pageSize 20 becomes page=2 and size=20.
        val queryParams = mapOfNotNullValues(
            "account_id" to accountId,
            "user_id" to userId,
            "page" to page.toString(),
            "size" to pageSize.toString(),
            "sort_by" to sortBy,
        )
        // Kept in its own map because the value is a list, not a string; the "[]" suffix marks an
        // array-style parameter.
        val entryTypesQueryParams = mapOfNotNullValues(
            "entry_types[]" to listOf(
                entryType,
            ),
        )
        val headers = mapOf(
            headerAppCheckToken to appCheckToken,
        )
        // Wrapped in a suspend lambda so the same request can run inside the mutex lock or
        // directly, without repeating the builder.
        val request = suspend { httpClient.get {
            url(urlPath)
            setQueryParams(queryParams, entryTypesQueryParams)
            setHeaders(headers)
        } }
        // Requests run under the shared mutex when one is configured
        return (mutex?.withLock { request() } ?: request())
            .let { response -> response.body<Collection<SavedSearch>?>().let {
                // The body is read as a nullable collection, so a missing list still reaches the
                // pagination mapping with the response.
                response.toPaginatedResponse(it)
            } }
    }
}
