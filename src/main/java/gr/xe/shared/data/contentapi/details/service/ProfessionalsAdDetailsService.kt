/*
 * Fetches the details of one professionals ad from the /ad/details endpoint and returns the
 * decoded response typed with JobsProfsAdItem. getAdDetails builds a fixed header map and a query
 * map from the ad id, the page context and the caller's Metadata. It then executes one GET through
 * the shared httpClient, holding mutex for the call when mutex is not null.
 */
package gr.xe.shared.data.contentapi.details.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.metadata.Metadata
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

public class ProfessionalsAdDetailsService :
    AdDetailsService {
    /**
     * The app check token and metadata come from the caller on every call, and nothing here keeps
     * them between calls.
     */
    override suspend fun getAdDetails(
        appCheckToken: String,
        id: String,
        currentPageUrl: String?,
        requestType: String,
        metadata: Metadata
    ): AdDetailsResponse<Ad<JobsProfsAdItem>> {
        val headers = mapOf(
            headerAppCheckToken to appCheckToken,
            HttpHeaders.AcceptLanguage to "el"
        )
        // The vertical is hard-coded to professionals, which is the only query value that differs
        // from the property request. isUserPremium goes out as the text true or false, or as null
        // when it is unknown.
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
            "user_is_premium_user" to metadata.isUserPremium?.toString()
        )
        // Requests run under the configured mutex when there is one
        val response: HttpResponse = mutex?.withLock {
            // execute() returns a non-null HttpResponse, so the elvis branch below runs only when
            // mutex is null. Both branches build the same request and must be changed together.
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
        // body() takes its target type from the declared return type, so the payload is decoded
        // into AdDetailsResponse of Ad of JobsProfsAdItem.
        return response.body()
    }
}
