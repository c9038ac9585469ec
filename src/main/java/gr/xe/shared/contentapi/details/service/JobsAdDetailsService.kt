/*
 * Fetches the details of one jobs ad over HTTP for an AdDetailsService caller. getAdDetails builds
 * fixed headers and query parameters from the ad id, page URL, request type and metadata. A local
 * fetch then sends a GET request and decodes the body into the typed response. When the service
 * exposes a mutex, each call runs under it, so requests go one at a time.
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
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import kotlinx.coroutines.sync.withLock

internal class JobsAdDetailsService : AdDetailsService {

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

        // The originator vertical is fixed to jobs, and the premium flag becomes a string only
        // when it is known, so it stays null otherwise.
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
            "metadata_originator_vertical" to "jobs",
            "user_xe_user_id" to metadata.userId,
            "user_visitor_id" to metadata.visitorId,
            "user_is_premium_user" to metadata.isUserPremium?.toString(),
        )

        // A local function lets the same request run either directly or inside the lock, with a
        // new builder on each call.
        suspend fun fetch(): AdDetailsResponse<Ad<JobsProfsAdItem>> {
            val builder = HttpRequestBuilder()
            builder.url("/ad/details")
            builder.setQueryParams(queryParams, emptyMap())
            builder.setHeaders(headers)
            builder.method = HttpMethod.Get
            return HttpStatement(builder, httpClient).execute().body()
        }

        // Requests are serialized when the service provides a mutex.
        val mutex = mutex
        // The property is copied into a local val so Kotlin can smart-cast it after the null
        // check.
        return if (mutex == null) fetch() else mutex.withLock { fetch() }
    }
}
