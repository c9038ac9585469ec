/*
 * Posts a similar-ads request body to the "property" path of the application endpoint, with empty
 * query parameters and headers. The reply is decoded as a response holding property ads. The
 * request runs inside the API's mutex when one is provided, and directly otherwise.
 */
package gr.xe.shared.mobileapi.similarads

import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.mobileapi.ad.PropertyAdMobileApi
import gr.xe.shared.mobileapi.base.MobileApi
import gr.xe.shared.mobileapi.base.MobileApiResponse

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

import kotlinx.coroutines.sync.withLock

interface SimilarAdsService : MobileApi {

    suspend fun getPropertySimilarAds(
        body: GetSimilarAdsBody
    ): MobileApiResponse<SimilarAdsMobileApi<PropertyAdMobileApi>> {
        val url = MobileApi.Endpoint.APPLICATION.from("property")

        // Local helper so that the same request can run either inside or outside the lock. It
        // reads the shared httpClient only when it is called.
        suspend fun send(): MobileApiResponse<SimilarAdsMobileApi<PropertyAdMobileApi>> {
            val client = httpClient
            return client.post(url) {
                setQueryParams(emptyMap(), emptyMap())
                setHeaders(emptyMap())
                setBody(body)
            }.body()
        }

        // When the API provides a mutex, requests are serialized through it.
        val mutex = mutex
        return if (mutex == null) {
            send()
        } else {
            mutex.withLock { send() }
        }
    }
}
