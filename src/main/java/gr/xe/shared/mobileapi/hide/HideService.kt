/*
 * Defines three suspend default methods that each send a POST with a request body to the
 * APPLICATION endpoint for the given vertical and decode the reply into a MobileApiResponse. All
 * three build the request the same way and differ only in body type and decoded payload. Each call
 * reads the nullable mutex from MobileApi once. When it is non-null, the whole request runs under
 * it, so calls sharing that mutex instance never overlap.
 */
package gr.xe.shared.mobileapi.hide

import gr.xe.kotlinx.network.getHttpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.mobileapi.base.MobileApi
import gr.xe.shared.mobileapi.base.MobileApiResponse
import gr.xe.shared.verticals.BusinessVertical
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

interface HideService : MobileApi {

    /**
     * Decodes the reply body as a MobileApiResponse holding a list of ints.
     */
    suspend fun getHiddenAds(
        vertical: BusinessVertical,
        body: GetAllHiddenAdsBody,
    ): MobileApiResponse<List<Int>> {
        val endpoint = MobileApi.Endpoint.APPLICATION.from(vertical)
        // Reading the property once into a local makes the null check and the later withLock use
        // the same value, and lets the compiler smart-cast it to non-null.
        val lock = mutex
        // Without a mutex the request runs directly, otherwise it is serialized through it
        if (lock == null) {
            val client = getHttpClient()
            val request = HttpRequestBuilder().apply {
                url(endpoint)
                setQueryParams(emptyMap(), emptyMap())
                setHeaders(emptyMap())
                setBody(body)
                method = HttpMethod.Post
            }
            // The type argument of body() is inferred from the function's return type, so the JSON
            // must match MobileApiResponse<List<Int>>. A decoding failure or transport error
            // propagates to the caller as an exception.
            return HttpStatement(request, client).execute().body()
        }
        // withLock suspends until the mutex is free and releases it even if the request throws.
        // The lambda's last expression becomes the returned value.
        return lock.withLock {
            val client = getHttpClient()
            val request = HttpRequestBuilder().apply {
                url(endpoint)
                setQueryParams(emptyMap(), emptyMap())
                setHeaders(emptyMap())
                setBody(body)
                method = HttpMethod.Post
            }
            HttpStatement(request, client).execute().body()
        }
    }

    /**
     * Follows the same request path as getHiddenAds, but sends an InsertHiddenAdBody and decodes
     * an Int payload.
     */
    suspend fun hideAd(
        vertical: BusinessVertical,
        body: InsertHiddenAdBody,
    ): MobileApiResponse<Int> {
        val endpoint = MobileApi.Endpoint.APPLICATION.from(vertical)
        val lock = mutex
        // Without a mutex the request runs directly, otherwise it is serialized through it
        if (lock == null) {
            val client = getHttpClient()
            val request = HttpRequestBuilder().apply {
                url(endpoint)
                setQueryParams(emptyMap(), emptyMap())
                setHeaders(emptyMap())
                setBody(body)
                method = HttpMethod.Post
            }
            return HttpStatement(request, client).execute().body()
        }
        return lock.withLock {
            val client = getHttpClient()
            val request = HttpRequestBuilder().apply {
                url(endpoint)
                setQueryParams(emptyMap(), emptyMap())
                setHeaders(emptyMap())
                setBody(body)
                method = HttpMethod.Post
            }
            HttpStatement(request, client).execute().body()
        }
    }

    /**
     * Follows the same request path as hideAd, but sends a RemoveHiddenAdsBody. The Int payload is
     * decoded the same way.
     */
    suspend fun unHideAd(
        vertical: BusinessVertical,
        body: RemoveHiddenAdsBody,
    ): MobileApiResponse<Int> {
        val endpoint = MobileApi.Endpoint.APPLICATION.from(vertical)
        val lock = mutex
        // Without a mutex the request runs directly, otherwise it is serialized through it
        if (lock == null) {
            val client = getHttpClient()
            val request = HttpRequestBuilder().apply {
                url(endpoint)
                setQueryParams(emptyMap(), emptyMap())
                setHeaders(emptyMap())
                setBody(body)
                method = HttpMethod.Post
            }
            return HttpStatement(request, client).execute().body()
        }
        return lock.withLock {
            val client = getHttpClient()
            val request = HttpRequestBuilder().apply {
                url(endpoint)
                setQueryParams(emptyMap(), emptyMap())
                setHeaders(emptyMap())
                setBody(body)
                method = HttpMethod.Post
            }
            HttpStatement(request, client).execute().body()
        }
    }
}
