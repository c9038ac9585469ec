/*
 * Builds and sends a GET request to /ad/details: the token and language become headers, while the
 * ad id and the device, user and page metadata become query parameters. The reply is decoded into
 * the caller's reified ad type. When a mutex is available, the request runs while holding it;
 * otherwise it runs directly.
 */
@file:JvmName("AdDetailsServiceKt")

package gr.xe.shared.contentapi.details.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.AdItem
import gr.xe.shared.events.metadata.Metadata
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

/**
 * Both type parameters are reified so body() can decode the generic response at runtime, for
 * example AdDetailsResponse<Ad<JobsProfsAdItem>>.
 */
suspend inline fun <reified AD_DETAILS : Ad<ITEM>, reified ITEM : AdItem> AdDetailsService.getAdDetailsImpl(
    appCheckToken: String = "",
    id: String,
    currentPageUrl: String?,
    requestType: String = "normal",
    metadata: Metadata,
    originatorVertical: String?,
    language: String = "el",
): AdDetailsResponse<AD_DETAILS> {
    val headers = mapOf(
        headerAppCheckToken to appCheckToken,
        "Accept-Language" to language,
    )
    // isUserPremium becomes "true" or "false", or stays null when it is unknown.
    val queryParams = mapOfNotNullValues(
        "www_id" to id,
        "metadata_current_page_url" to currentPageUrl,
        "metadata_request_type" to requestType,
        "metadata_device_language" to metadata.deviceLanguage,
        "metadata_device_user_agent" to metadata.deviceUserAgent,
        "metadata_device_os" to metadata.deviceOs,
        "metadata_device_category" to metadata.deviceCategory,
        "metadata_device_size" to metadata.deviceSize,
        "metadata_device_brand" to metadata.deviceBrand,
        "metadata_device_model" to metadata.deviceModel,
        "metadata_device_app_version" to metadata.deviceAppVersion,
        "metadata_originator_vertical" to originatorVertical,
        "user_xe_user_id" to metadata.userId,
        "user_visitor_id" to metadata.visitorId,
        "user_is_premium_user" to metadata.isUserPremium?.toString(),
    )
    // When the service provides a mutex, requests are serialized through it
    val mutex = mutex
    // The property is read once into a local so that this null check can smart-cast it to a
    // non-null Mutex.
    if (mutex != null) {
        mutex.withLock {
            val client = httpClient
            val builder = HttpRequestBuilder().apply {
                url("/ad/details")
                setQueryParams(queryParams, emptyMap())
                setHeaders(headers)
            }
            builder.method = HttpMethod.Get
            // withLock is inline, so this return exits the whole function, and the lock is
            // released once the body finishes or throws.
            return HttpStatement(builder, client).execute().body()
        }
    }
    // Reached only when there is no mutex; the request is identical but runs unsynchronized.
    val client = httpClient
    val builder = HttpRequestBuilder().apply {
        url("/ad/details")
        setQueryParams(queryParams, emptyMap())
        setHeaders(headers)
    }
    builder.method = HttpMethod.Get
    return HttpStatement(builder, client).execute().body()
}
