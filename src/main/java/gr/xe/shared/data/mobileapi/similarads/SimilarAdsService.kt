/*
 * Posts a similar-ads request body to the property path of the application endpoint and decodes
 * the reply into a typed response wrapper. The logic sits in a default interface method, so
 * implementers inherit it and the mutex that MobileApi exposes decides whether calls run one at a
 * time.
 */
package gr.xe.shared.data.mobileapi.similarads

import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.mobileapi.ad.PropertyAdMobileApi
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApi.Endpoint
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.sync.withLock

interface SimilarAdsService : MobileApi {
    suspend fun getPropertySimilarAds(
        body: GetSimilarAdsBody,
    ): MobileApiResponse<SimilarAdsMobileApi<PropertyAdMobileApi>> {
        val url = Endpoint.APPLICATION.from("property")
        // Copying the property into a local lets the null check smart-cast it, because a property
        // read twice could return different values.
        val mutex = mutex
        // Requests are serialized through the API's mutex when one is configured
        return if (mutex == null) {
            httpClient.post(url) {
                setQueryParams(emptyMap(), emptyMap())
                setHeaders(emptyMap())
                setBody(body)
            }.body<MobileApiResponse<SimilarAdsMobileApi<PropertyAdMobileApi>>>()
        } else {
            // withLock suspends until the mutex is free and releases it even if posting or
            // decoding throws.
            mutex.withLock {
                httpClient.post(url) {
                    setQueryParams(emptyMap(), emptyMap())
                    setHeaders(emptyMap())
                    setBody(body)
                }.body<MobileApiResponse<SimilarAdsMobileApi<PropertyAdMobileApi>>>()
            }
        }
    }
}
