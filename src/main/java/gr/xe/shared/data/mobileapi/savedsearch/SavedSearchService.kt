/*
 * Sends saved-search create, delete, single-fetch and list requests to the mobile API's
 * application endpoint. Each method resolves a URL and builds a POST request that carries the
 * given body and passes empty query-parameter and header maps. It runs the request through the
 * shared httpClient and decodes the reply into a MobileApiResponse of that method's result type.
 * When the MobileApi mutex is set, the whole round trip runs under it, so calls sharing that mutex
 * run one at a time; when it is null, calls may overlap.
 */
package gr.xe.shared.data.mobileapi.savedsearch

import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.mobileapi.base.GenericBody
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.verticals.BusinessVertical

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import kotlinx.coroutines.sync.withLock

/**
 * All four methods repeat the same request-building steps in both their locked and unlocked
 * branches, so a change to the URL, body, headers or method must be made in both branches of each
 * method.
 */
interface SavedSearchService : MobileApi {

    /**
     * The vertical comes in as a BusinessVertical and selects the application URL through from.
     */
    suspend fun createSavedSearch(
        vertical: BusinessVertical,
        body: CreateSavedSearchBody,
    ): MobileApiResponse<SavedSearchMobileApi> {
        val url = MobileApi.Endpoint.APPLICATION.from(vertical)
        val requestBody = body
        // Requests are serialized through the API mutex when one is configured.
        val mutex = this.mutex
        // The property is read once into a local, so the null check and the lock act on the same
        // instance and the compiler can smart-cast it to non-null.
        if (mutex == null) {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(requestBody)
            builder.method = HttpMethod.Post
            // execute performs the call and body decodes the reply into the declared generic type;
            // network or decoding exceptions reach the caller unchanged.
            return HttpStatement(builder, client).execute().body<MobileApiResponse<SavedSearchMobileApi>>()
        }
        // withLock suspends until the mutex is free and releases it even when the request or
        // decoding throws, so the lock is held until the response is fully decoded.
        return mutex.withLock {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(requestBody)
            builder.method = HttpMethod.Post
            HttpStatement(builder, client).execute().body<MobileApiResponse<SavedSearchMobileApi>>()
        }
    }

    suspend fun deleteSavedSearch(
        body: DeleteSavedSearchBody,
    ): MobileApiResponse<Int> {
        // Uses the endpoint's fixed url instead of one derived from a vertical, which is why this
        // method takes no vertical argument.
        val url = MobileApi.Endpoint.APPLICATION.url
        val requestBody = body
        // Requests are serialized through the API mutex when one is configured.
        val mutex = this.mutex
        if (mutex == null) {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(requestBody)
            builder.method = HttpMethod.Post
            // The response payload is decoded as an Int rather than a saved-search object.
            return HttpStatement(builder, client).execute().body<MobileApiResponse<Int>>()
        }
        return mutex.withLock {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(requestBody)
            builder.method = HttpMethod.Post
            HttpStatement(builder, client).execute().body<MobileApiResponse<Int>>()
        }
    }

    suspend fun getSavedSearch(
        vertical: String,
        body: GetSavedSearchInfoBody,
    ): MobileApiResponse<SavedSearchMobileApi> {
        // Unlike createSavedSearch, the vertical arrives as a raw String and is passed to from as
        // is.
        val url = MobileApi.Endpoint.APPLICATION.from(vertical)
        val requestBody = body
        // Requests are serialized through the API mutex when one is configured.
        val mutex = this.mutex
        if (mutex == null) {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(requestBody)
            builder.method = HttpMethod.Post
            return HttpStatement(builder, client).execute().body<MobileApiResponse<SavedSearchMobileApi>>()
        }
        return mutex.withLock {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(requestBody)
            builder.method = HttpMethod.Post
            HttpStatement(builder, client).execute().body<MobileApiResponse<SavedSearchMobileApi>>()
        }
    }

    /**
     * Returns the whole list in one response; the list type is fixed by the generic argument given
     * to body.
     */
    suspend fun getSavedSearches(
        vertical: String,
        body: GetSavedSearchesInfoBody,
    ): MobileApiResponse<List<SavedSearchMobileApi>> {
        val url = MobileApi.Endpoint.APPLICATION.from(vertical)
        val requestBody = body
        // Requests are serialized through the API mutex when one is configured.
        val mutex = this.mutex
        if (mutex == null) {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(requestBody)
            builder.method = HttpMethod.Post
            return HttpStatement(builder, client).execute().body<MobileApiResponse<List<SavedSearchMobileApi>>>()
        }
        return mutex.withLock {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(requestBody)
            builder.method = HttpMethod.Post
            HttpStatement(builder, client).execute().body<MobileApiResponse<List<SavedSearchMobileApi>>>()
        }
    }
}
