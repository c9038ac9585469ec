/*
 * Sends a GET request for an ad's contact info and decodes the reply into ContactInfo. The logic
 * lives in a default method of the interface, so an implementing class needs no body. It builds
 * the header and query-param maps, then sends the request through httpClient, inside the mutex
 * lock when one is present.
 */
package gr.xe.shared.data.communicationapi.contactinfo.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.communicationapi.CommunicationApi
import gr.xe.shared.data.communicationapi.contactinfo.models.ContactInfo
import gr.xe.shared.data.communicationapi.plugins.CommunicationApiPlugins

import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

import kotlinx.coroutines.sync.withLock

internal interface ContactInfoService : CommunicationApi, CommunicationApiPlugins {

    suspend fun getContactInfo(
        // Headers
        appCheckToken: String,
        // Query params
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
        deviceAppVersion: String?
    ): ContactInfo {
        // The app check token is the only header. Every other value becomes a query param, and
        // isUserPremium is sent as "true" or "false" only when it is non-null.
        val relativePath = "/contact-info"
        // Headers
        val headers = mapOf(
            headerAppCheckToken to appCheckToken
        )
        // Query params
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
        // Requests go through the shared mutex when one is configured
        val response = mutex?.withLock {
            // When mutex is non-null, the request runs while holding its lock, so calls that share
            // it go out one at a time. Because request returns a non-null response, the fallback
            // below runs only when mutex is null.
            httpClient.request {
                url(relativePath)
                setQueryParams(queryParams, emptyMap())
                setHeaders(headers)
                method = HttpMethod.Get
            }
        } ?: httpClient.request {
            url(relativePath)
            setQueryParams(queryParams, emptyMap())
            setHeaders(headers)
            method = HttpMethod.Get
        }
        // body() reads the reply as ContactInfo, a type inferred from the return type. A reply
        // that can't be converted makes this call throw.
        return response.body()
    }
}
