/*
 * Fetches the details of one professionals ad from the ad details endpoint. getAdDetails turns the
 * app check token, ad id, page and request info and the device and user metadata into headers and
 * query parameters, then hands them to fetchDetails. fetchDetails sends a GET through the shared
 * httpClient and decodes the body into AdDetailsResponse. When a mutex is present the request runs
 * while holding it, so calls that share that lock run one at a time.
 */
package gr.xe.shared.contentapi.details.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.events.metadata.Metadata
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.sync.withLock

/**
 * Professionals ad details service.
 */
class ProfessionalsAdDetailsService : AdDetailsService {

    override suspend fun getAdDetails(
        appCheckToken: String,
        id: String,
        currentPageUrl: String?,
        requestType: String,
        metadata: Metadata,
    ): AdDetailsResponse<Ad<JobsProfsAdItem>> {
        // The language header is always Greek, whatever metadata.deviceLanguage says.
        val headers = mapOf(
            headerAppCheckToken to appCheckToken,
            "Accept-Language" to "el",
        )
        // The result is typed with non-null String values, so nullable entries such as
        // currentPageUrl or userId are left out rather than sent empty; isUserPremium is sent as
        // "true" or "false" only when known.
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
            "metadata_originator_vertical" to "professionals",
            "user_xe_user_id" to metadata.userId,
            "user_visitor_id" to metadata.visitorId,
            "user_is_premium_user" to metadata.isUserPremium?.toString(),
        )
        val extraQueryParams = emptyMap<String, String>()
        // fetchDetails never returns null, so the elvis branch runs only when mutex is null and
        // the request then goes out without locking.
        return mutex?.withLock {
            fetchDetails(queryParams, headers, extraQueryParams)
        } ?: fetchDetails(queryParams, headers, extraQueryParams)
    }

    /**
     * "/ad/details" is a relative path, so the host comes from httpClient's own configuration.
     */
    private suspend fun fetchDetails(
        queryParams: Map<String, String>,
        headers: Map<String, String>,
        extraQueryParams: Map<String, String>,
    ): AdDetailsResponse<Ad<JobsProfsAdItem>> = httpClient.get("/ad/details") {
        // Both parameter maps are applied to the request; here extraQueryParams is always empty.
        setQueryParams(queryParams, extraQueryParams)
        setHeaders(headers)
    }.call.body<AdDetailsResponse<Ad<JobsProfsAdItem>>>()
}
