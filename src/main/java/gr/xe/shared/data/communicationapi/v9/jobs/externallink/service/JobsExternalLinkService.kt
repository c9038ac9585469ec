/*
 * Fetches an external link for a jobs ad with one GET request. The default getExternalLink turns
 * its arguments into an app-check header and query parameters. It adds fixed values for the jobs
 * vertical and domain version 9, and sends everything to the relative path /get-external-link. A
 * local request() function builds and executes the call, and the decoded body is returned as
 * ExternalLink.
 */
package gr.xe.shared.data.communicationapi.v9.jobs.externallink.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.communicationapi.CommunicationApi
import gr.xe.shared.data.communicationapi.externallink.models.ExternalLink
import gr.xe.shared.data.communicationapi.v9.jobs.plugins.CommunicationApiPlugins

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import kotlinx.coroutines.sync.withLock

interface JobsExternalLinkService : CommunicationApi, CommunicationApiPlugins {
    suspend fun getExternalLink(
        appCheckToken: String,
        deviceCategory: String?,
        currentPageUrl: String,
        deviceLanguage: String?,
        deviceOs: String?,
        isUserPremium: Boolean?,
        deviceSize: String?,
        deviceUserAgent: String?,
        visitorId: String?,
        wwwAdId: String,
        userId: String?,
        deviceBrand: String?,
        deviceModel: String?,
        deviceAppVersion: String?,
    ): ExternalLink {
        val headers = mapOf(headerAppCheckToken to appCheckToken)
        val queryParams = mapOfNotNullValues(
            "category" to deviceCategory,
            "currentPageUrl" to currentPageUrl,
            "language" to deviceLanguage,
            "os" to deviceOs,
            "premiumUser" to isUserPremium?.toString(),
            "size" to deviceSize,
            "userAgent" to deviceUserAgent,
            "vertical" to "jobs",
            "visitorId" to visitorId,
            "wwwAdId" to wwwAdId,
            "xeUserId" to userId,
            "brand" to deviceBrand,
            "model" to deviceModel,
            "appVersion" to deviceAppVersion,
            "domainVersion" to "9",
        )
        val path = "/get-external-link"

        suspend fun request(): HttpResponse {
            // The client comes from the httpClient property; no host is set here, only the path.
            val client = httpClient
            // A fresh builder is made on every call of request(), so nothing carries over between
            // requests.
            val builder = HttpRequestBuilder().apply {
                url(path)
                setQueryParams(queryParams, emptyMap())
                setHeaders(headers)
                method = HttpMethod.Get
            }
            return HttpStatement(builder, client).execute()
        }

        // Requests are serialized through the API's mutex when one is provided.
        val response = mutex?.withLock { request() } ?: request()
        // body() decodes the response into ExternalLink, the declared return type.
        return response.body()
    }
}
