/*
 * Fetches an external link for an ad with a GET request to /get-external-link. getExternalLink
 * builds a single app check header and a query map from device, user and page details. It then
 * sends the request, under the mutex when one is present, and reads the reply body as an
 * ExternalLink. Because the method is a default interface implementation,
 * DefaultExternalLinkService and any other implementer inherit it unchanged.
 */
package gr.xe.shared.data.communicationapi.externallink.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.communicationapi.CommunicationApi
import gr.xe.shared.data.communicationapi.externallink.models.ExternalLink
import gr.xe.shared.data.communicationapi.plugins.CommunicationApiPlugins
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import kotlinx.coroutines.sync.withLock

interface ExternalLinkService : CommunicationApi, CommunicationApiPlugins {

    /**
     * Nullable arguments go through mapOfNotNullValues. vertical, currentPageUrl and wwwAdId are
     * non-null, so they are always present as values.
     */
    suspend fun getExternalLink(
        appCheckToken: String,
        deviceCategory: String?,
        currentPageUrl: String,
        deviceLanguage: String?,
        deviceOs: String?,
        isUserPremium: Boolean?,
        deviceSize: String?,
        deviceUserAgent: String?,
        vertical: String,
        visitorId: String?,
        wwwAdId: String,
        userId: String?,
        deviceBrand: String?,
        deviceModel: String?,
        deviceAppVersion: String?,
    ): ExternalLink {
        // The app check token is the only header, under the name headerAppCheckToken supplies.
        val headers = mapOf(
            headerAppCheckToken to appCheckToken
        )

        // isUserPremium is sent as the text of the Boolean, so true becomes "true" and null stays
        // null rather than becoming "null".
        val queryParams = mapOfNotNullValues(
            "category" to deviceCategory,
            "currentPageUrl" to currentPageUrl,
            "language" to deviceLanguage,
            "os" to deviceOs,
            "premiumUser" to isUserPremium?.toString(),
            "size" to deviceSize,
            "userAgent" to deviceUserAgent,
            "vertical" to vertical,
            "visitorId" to visitorId,
            "wwwAdId" to wwwAdId,
            "xeUserId" to userId,
            "brand" to deviceBrand,
            "model" to deviceModel,
            "appVersion" to deviceAppVersion
        )

        // The request is a local suspend function, so the same builder can run inside the lock or
        // directly without being written twice.
        suspend fun request() = httpClient.get {
            url("/get-external-link")
            setQueryParams(queryParams, emptyMap())
            setHeaders(headers)
        }

        // Requests are serialized through the API's mutex when one is provided
        val response = mutex?.withLock { request() } ?: request()

        // body() turns the HTTP response into an ExternalLink; the link field may still come back
        // null.
        return response.body<ExternalLink>()
    }
}
