/*
 * Builds and sends the jobs contact-info GET request and decodes the reply into ContactInfo.
 * getContactInfo puts the app check token in a header and the device, user and ad details in query
 * parameters, along with the fixed vertical and domainVersion values. It then sends the request
 * through httpClient, holding the mutex when one exists.
 */
package gr.xe.shared.data.communicationapi.v9.jobs.contactinfo.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.communicationapi.CommunicationApi
import gr.xe.shared.data.communicationapi.contactinfo.models.ContactInfo
import gr.xe.shared.data.communicationapi.v9.jobs.plugins.CommunicationApiPlugins

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url

import kotlinx.coroutines.sync.withLock

interface JobsContactInfoService : CommunicationApi, CommunicationApiPlugins {

    suspend fun getContactInfo(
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
    ): ContactInfo {
        val headers = mapOf(headerAppCheckToken to appCheckToken)
        // isUserPremium is turned into text, so true is sent as premiumUser=true; a null flag
        // stays null.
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
        // There are no pre-encoded parameters, so every query value is passed through queryParams.
        val encodedQueryParams = emptyMap<String, Iterable<String>>()
        val path = "/contact-info"

        // Requests go through the mutex when one is provided, otherwise they run directly
        val response = mutex?.withLock {
            // withLock holds the lock for the whole get, so a second caller sharing the mutex
            // waits until this response arrives.
            httpClient.get {
                url(path)
                setQueryParams(queryParams, encodedQueryParams)
                setHeaders(headers)
            }
        } ?: httpClient.get {
            url(path)
            setQueryParams(queryParams, encodedQueryParams)
            setHeaders(headers)
        }

        // Deserializes the body as ContactInfo; if it can't be converted, the call throws instead
        // of returning.
        return response.body<ContactInfo>()
    }
}
