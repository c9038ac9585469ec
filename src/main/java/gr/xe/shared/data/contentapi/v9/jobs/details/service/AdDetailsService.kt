/*
 * Declares the ad details contract and a shared GET to the v9 details endpoint. Implementers call
 * getAdDetailsImpl with their expected response type, and the mutex and client come from the
 * inherited interfaces.
 */
package gr.xe.shared.data.contentapi.v9.jobs.details.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.contentapi.ContentApi
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.v9.jobs.plugins.ContentApiPlugins
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import kotlinx.coroutines.sync.withLock

interface AdDetailsService : ContentApi, ContentApiPlugins {
    suspend fun getAdDetails(appCheckToken: String = "", id: String): AdDetailsResponse<*>
}

/**
 * Inline and reified so the final body() call can deserialize into the caller's concrete type,
 * such as AdDetailsResponse<JobsAd>.
 */
suspend inline fun <reified RESPONSE : AdDetailsResponse<*>> AdDetailsService.getAdDetailsImpl(
    appCheckToken: String = "", id: String, language: String = "el"
): RESPONSE {
    // Accept-Language is el unless a caller passes another language.
    val headers = mapOf(
        headerAppCheckToken to appCheckToken, "Accept-Language" to language
    )
    // id is non-null, so both entries are sent, and request_type is always normal.
    val queryParams = mapOfNotNullValues(
        "id" to id, "request_type" to "normal"
    )
    // The request runs under the API's mutex when one is configured
    val response = mutex?.withLock {
        httpClient.get {
            url("/ad/details/v9")
            setQueryParams(queryParams, emptyMap())
            setHeaders(headers)
        }
    } ?: httpClient.get {
        url("/ad/details/v9")
        setQueryParams(queryParams, emptyMap())
        setHeaders(headers)
    }
    return response.body()
}
