/*
 * Wraps the saved-search calls of the mobile API as default suspend methods on an interface that
 * extends MobileApi. Each method wraps the caller's request in its own body type and sends it as a
 * POST to the APPLICATION endpoint through the shared httpClient. The reply is then decoded into
 * the method's MobileApiResponse type. When the implementer's mutex is non-null, each call holds
 * it for the whole request and decode, so calls through one instance never overlap.
 */
package gr.xe.shared.mobileapi.savedsearch

import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.mobileapi.base.GenericBody
import gr.xe.shared.mobileapi.base.MobileApi
import gr.xe.shared.mobileapi.base.MobileApiRequest
import gr.xe.shared.mobileapi.base.MobileApiResponse
import gr.xe.shared.verticals.BusinessVertical

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

interface SavedSearchService : MobileApi {
    suspend fun createSavedSearch(
        vertical: BusinessVertical,
        body: MobileApiRequest<CreateSavedSearchBody.Companion.ActionArgs>
    ): MobileApiResponse<SavedSearchMobileApi> {
        // The endpoint path depends on the vertical, whereas deleteSavedSearch uses the fixed
        // endpoint url.
        val path = MobileApi.Endpoint.APPLICATION.from(vertical)
        val requestBody = CreateSavedSearchBody(
            actionArgs = body
        )
        // Query parameters and headers are passed as empty maps, so the request carries none of
        // its own.
        val requestQueryParams = emptyMap<String, Any>()
        val queryParams = emptyMap<String, List<Any>>()
        val requestHeaders = emptyMap<String, Any>()
        // Reading the property once makes lock and unlock act on the same object even if the
        // getter's value changes mid-call.
        val mutex = this.mutex
        // Locking before the try means a lock that fails or is cancelled skips the finally, so a
        // mutex this call never acquired is not unlocked.
        mutex?.lock()
        try {
            val builder = HttpRequestBuilder().apply {
                url(path)
                setQueryParams(requestQueryParams, queryParams)
                setHeaders(requestHeaders)
                setBody(requestBody)
                // All four operations use POST to the same endpoint, so the wrapping body type is
                // what tells them apart.
                method = HttpMethod.Post
            }
            val response = HttpStatement(builder, httpClient).execute()
            // The body is decoded into the declared return type; a decoding failure throws, but
            // the finally still releases the mutex.
            return response.body()
        } finally {
            mutex?.unlock()
        }
    }

    suspend fun deleteSavedSearch(
        body: MobileApiRequest<SearchIdActionArgs>
    ): MobileApiResponse<Int> {
        // No vertical is taken here, so deletion always goes to the endpoint's base url.
        val path = MobileApi.Endpoint.APPLICATION.url
        val requestBody = DeleteSavedSearchBody(
            body
        )
        val requestQueryParams = emptyMap<String, Any>()
        val queryParams = emptyMap<String, List<Any>>()
        val requestHeaders = emptyMap<String, Any>()
        val mutex = this.mutex
        mutex?.lock()
        try {
            val builder = HttpRequestBuilder().apply {
                url(path)
                setQueryParams(requestQueryParams, queryParams)
                setHeaders(requestHeaders)
                setBody(requestBody)
                method = HttpMethod.Post
            }
            val response = HttpStatement(builder, httpClient).execute()
            // The reply payload is read as a single Int rather than a saved search.
            return response.body()
        } finally {
            mutex?.unlock()
        }
    }

    suspend fun getSavedSearch(
        vertical: String,
        body: MobileApiRequest<GetSavedSearchInfoBody.ActionArgs>
    ): MobileApiResponse<SavedSearchMobileApi> {
        // The vertical arrives as a String here, unlike createSavedSearch, which takes a
        // BusinessVertical.
        val path = MobileApi.Endpoint.APPLICATION.from(vertical)
        val requestBody = GetSavedSearchInfoBody(
            actionArgs = body
        )
        val requestQueryParams = emptyMap<String, Any>()
        val queryParams = emptyMap<String, List<Any>>()
        val requestHeaders = emptyMap<String, Any>()
        val mutex = this.mutex
        mutex?.lock()
        try {
            val builder = HttpRequestBuilder().apply {
                url(path)
                setQueryParams(requestQueryParams, queryParams)
                setHeaders(requestHeaders)
                setBody(requestBody)
                method = HttpMethod.Post
            }
            val response = HttpStatement(builder, httpClient).execute()
            return response.body()
        } finally {
            mutex?.unlock()
        }
    }

    suspend fun getSavedSearches(
        vertical: String,
        body: MobileApiRequest<GenericBody.ActionArgs>
    ): MobileApiResponse<List<SavedSearchMobileApi>> {
        val path = MobileApi.Endpoint.APPLICATION.from(vertical)
        val requestBody = GetSavedSearchesInfoBody(
            actionArgs = body
        )
        val requestQueryParams = emptyMap<String, Any>()
        val queryParams = emptyMap<String, List<Any>>()
        val requestHeaders = emptyMap<String, Any>()
        val mutex = this.mutex
        mutex?.lock()
        try {
            val builder = HttpRequestBuilder().apply {
                url(path)
                setQueryParams(requestQueryParams, queryParams)
                setHeaders(requestHeaders)
                setBody(requestBody)
                method = HttpMethod.Post
            }
            val response = HttpStatement(builder, httpClient).execute()
            // Decoded as a list of saved searches, so one call returns every entry for the
            // vertical.
            return response.body()
        } finally {
            mutex?.unlock()
        }
    }
}
