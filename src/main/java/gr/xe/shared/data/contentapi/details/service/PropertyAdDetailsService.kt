/*
 * Fetches the details of one property ad from the /ad/details endpoint and returns the decoded
 * response typed with PropertyItem. getAdDetails puts the app check token and a Greek
 * Accept-Language into the headers and fills the query from the ad id, page context and Metadata.
 * It then runs a single GET on the shared httpClient, inside mutex when one is set and directly
 * otherwise.
 */
package gr.xe.shared.data.contentapi.details.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.PropertyItem
import gr.xe.shared.data.metadata.Metadata
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

public class PropertyAdDetailsService :
    AdDetailsService {
    /**
     * requestType is required, while currentPageUrl may be null and is handed to
     * mapOfNotNullValues as it is.
     */
    override suspend fun getAdDetails(
        appCheckToken: String,
        id: String,
        currentPageUrl: String?,
        requestType: String,
        metadata: Metadata
    ): AdDetailsResponse<Ad<PropertyItem>> {
        val headers = mapOf(
            headerAppCheckToken to appCheckToken,
            HttpHeaders.AcceptLanguage to "el"
        )
        // The originator vertical is fixed to property here; apart from that and the item type,
        // the query matches the professionals request key for key.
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
            "metadata_originator_vertical" to "property",
            "user_xe_user_id" to metadata.userId,
            "user_visitor_id" to metadata.visitorId,
            "user_is_premium_user" to metadata.isUserPremium?.toString()
        )
        // Requests run under the configured mutex when there is one
        val response: HttpResponse = mutex?.withLock {
            // Because execute() never yields null, a null result from the safe call can only mean
            // mutex is null. Keep this builder identical to the one in the fallback branch.
            HttpStatement(
                HttpRequestBuilder().apply {
                    url("/ad/details")
                    setQueryParams(queryParams, emptyMap())
                    setHeaders(headers)
                    method = HttpMethod.Get
                },
                httpClient
            ).execute()
        } ?: HttpStatement(
            HttpRequestBuilder().apply {
                url("/ad/details")
                setQueryParams(queryParams, emptyMap())
                setHeaders(headers)
                method = HttpMethod.Get
            },
            httpClient
        ).execute()
        // The response type argument is inferred from the return type, so the body is read as
        // AdDetailsResponse of Ad of PropertyItem.
        return response.body()
    }
}
