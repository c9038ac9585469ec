/*
 * Defines the ad-details service contract and a shared routine that builds headers and metadata
 * query parameters, calls GET /ad/details on the service's httpClient and decodes the body into a
 * typed AdDetailsResponse. Implementations pass their concrete ad type and vertical, and the
 * service's mutex serializes requests when it is set.
 */
package gr.xe.shared.data.contentapi.details.service

import gr.xe.shared.data.contentapi.ContentApi
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.plugins.ContentApiPlugins
import gr.xe.shared.data.metadata.Metadata
import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.AdItem
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.sync.withLock

interface AdDetailsService : ContentApi, ContentApiPlugins {
    suspend fun getAdDetails(
        appCheckToken: String = "",
        id: String,
        currentPageUrl: String?,
        requestType: String = "normal",
        metadata: Metadata
    ): AdDetailsResponse<*>
}

/**
 * Because AD_DETAILS is reified, body() decodes into the exact Ad subtype at each call site.
 * language defaults to "el" and requestType to "normal".
 */
suspend inline fun <reified AD_DETAILS : Ad<ITEM>, ITEM : AdItem> AdDetailsService.getAdDetailsImpl(
    appCheckToken: String = "",
    id: String,
    currentPageUrl: String?,
    requestType: String = "normal",
    metadata: Metadata,
    originatorVertical: String,
    language: String = "el",
): AdDetailsResponse<AD_DETAILS> {
    val headers = mapOf(
        headerAppCheckToken to appCheckToken,
        "Accept-Language" to language,
    )
    // Nullable metadata fields are passed in as they are. isUserPremium becomes the text "true" or
    // "false", or null when it is unknown.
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
    // Requests are serialized through the service mutex when one is configured
    val response: HttpResponse = mutex?.withLock {
        // withLock holds the mutex for the whole request and releases it even if the call throws.
        // The get result is non-null, so the fallback request below runs only when mutex is null.
        httpClient.get("/ad/details") {
            setQueryParams(queryParams, emptyMap())
            setHeaders(headers)
        }
    } ?: httpClient.get("/ad/details") {
        setQueryParams(queryParams, emptyMap())
        setHeaders(headers)
    }
    return response.body()
}
