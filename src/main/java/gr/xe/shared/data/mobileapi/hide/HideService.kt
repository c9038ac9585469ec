/*
 * Sends hidden-ad requests for a business vertical as POSTs to that vertical's application
 * endpoint. Each interface method passes its typed body to postLocked, which calls sendPost either
 * directly or under the api's mutex. The reply body is read as the reified response type.
 */
package gr.xe.shared.data.mobileapi.hide

import gr.xe.kotlinx.network.Api
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.verticals.BusinessVertical
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import kotlinx.coroutines.sync.withLock

interface HideService : MobileApi {

    /**
     * R is inferred as List<Int> from this return type, so the same post helper serves every call.
     */
    @Suppress("LongParameterList")
    suspend fun getHiddenAds(
        vertical: BusinessVertical,
        body : GetAllHiddenAdsBody
    ): MobileApiResponse<List<Int>> =
        postLocked(MobileApi.Endpoint.APPLICATION.from(vertical), body)

    @Suppress("LongParameterList")
    suspend fun hideAd(
        vertical: BusinessVertical,
        body : InsertHiddenAdBody
    ): MobileApiResponse<Int> =
        postLocked(MobileApi.Endpoint.APPLICATION.from(vertical), body)

    @Suppress("LongParameterList")
    suspend fun unHideAd(
        vertical: BusinessVertical,
        body : RemoveHiddenAdsBody
    ): MobileApiResponse<Int> =
        postLocked(MobileApi.Endpoint.APPLICATION.from(vertical), body)
}

// Serializes the request through the api's mutex when one is configured.
private suspend inline fun <reified B, reified R> Api.postLocked(endpoint: String, body: B): R {
    // The mutex is read once into a local, so the null check and the lock use the same value.
    val lock = mutex
    return if (lock == null) {
        sendPost(endpoint, body)
    } else {
        // Posts that share this mutex run one at a time; the others suspend until the current one
        // returns.
        lock.withLock { sendPost(endpoint, body) }
    }
}

private suspend inline fun <reified B, reified R> Api.sendPost(endpoint: String, body: B): R =
    httpClient.post {
        url(endpoint)
        // Both maps are empty, so this request adds no query parameters or headers of its own.
        setQueryParams(emptyMap(), emptyMap())
        setHeaders(emptyMap())
        setBody(body)
    }.body()
