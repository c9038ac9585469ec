/*
 * Fetches the details of one property ad over HTTP and decodes the reply into an
 * `AdDetailsResponse` of `Ad<PropertyItem>`. `getAdDetails` builds the headers and the query
 * parameters from the ad id, page URL, request type and the caller's `Metadata`, then hands them
 * to `fetchAdDetails`, which performs the GET. When a mutex is available, calls go through it so
 * that only one request runs at a time.
 */
package gr.xe.android.property.contentapi.details

import gr.xe.android.property.contentapi.models.response.PropertyItem
import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.getHeaderAppCheckToken
import gr.xe.kotlinx.network.getHttpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.contentapi.details.service.AdDetailsService
import gr.xe.shared.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.events.metadata.Metadata

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.HttpHeaders

import kotlinx.coroutines.sync.withLock

class PropertyAdDetailsService : AdDetailsService {

    override suspend fun getAdDetails(
        appCheckToken: String,
        id: String,
        currentPageUrl: String?,
        requestType: String,
        metadata: Metadata
    ): AdDetailsResponse<Ad<PropertyItem>> {
        // Accept-Language is fixed to Greek here, while the device language travels separately as
        // a query parameter.
        val headers = mapOf(
            getHeaderAppCheckToken() to appCheckToken,
            HttpHeaders.AcceptLanguage to "el"
        )

        // The inputs include nullable values, such as `currentPageUrl` and `isUserPremium`, but
        // the result is a `Map<String, String>`, so null entries are left out. For example, a null
        // `currentPageUrl` sends no `metadata_current_page_url` parameter at all.
        val params: Map<String, String> = mapOfNotNullValues(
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

            "metadata_originator_vertical" to "property",
            "user_xe_user_id" to metadata.userId,
            "user_visitor_id" to metadata.visitorId,
            "user_is_premium_user" to metadata.isUserPremium?.toString()
        )

        // Requests are serialized when the service provides a mutex
        val mutex = mutex
        // The local copy lets the null check and `withLock` use the same instance.
        return if (mutex != null) {
            // Waits until the lock is free and releases it even if the fetch throws.
            mutex.withLock {
                fetchAdDetails(headers, params)
            }
        } else {
            fetchAdDetails(headers, params)
        }
    }

    private suspend fun fetchAdDetails(
        headers: Map<String, String>,
        params: Map<String, String>
    ): AdDetailsResponse<Ad<PropertyItem>> {
        val call = getHttpClient().get("/ad/details") {
            setQueryParams(params, emptyMap())
            setHeaders(headers)
        }
        // The target type comes from the return type, and a reply that does not fit it throws.
        return call.body()
    }

}
