/*
 * Sends hide-list requests for a business vertical. Each method builds a request body from the
 * session counter and session id read from MobileApi.Session plus the caller's token, and passes
 * it to the HideService (DefaultHideService unless another is injected). It then returns the
 * response's data after passing it through throwIfError.
 */
package gr.xe.shared.data.mobileapi.hide

import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.verticals.BusinessVertical

class HideRepository(
    private val hideService: HideService = DefaultHideService()
) {
    suspend fun getHiddenAds(vertical: BusinessVertical, token: String): List<Int> {
        // The session values are read on each call, so every request carries the counter and
        // session id current at that moment.
        val request = GetAllHiddenAdsBody.create(
            MobileApi.Session.sessionCounter(),
            MobileApi.Session.sessionId(),
            token
        )
        return hideService.getHiddenAds(vertical, request).throwIfError().data
    }

    suspend fun hideAd(vertical: BusinessVertical, token: String, id: String): Int {
        val request = InsertHiddenAdBody.create(
            MobileApi.Session.sessionCounter(),
            MobileApi.Session.sessionId(),
            token,
            id
        )
        return hideService.hideAd(vertical, request).throwIfError().data
    }

    suspend fun unHideAd(vertical: BusinessVertical, token: String, id: String): Int {
        val request = RemoveHiddenAdsBody.create(
            MobileApi.Session.sessionCounter(),
            MobileApi.Session.sessionId(),
            token,
            id
        )
        return hideService.unHideAd(vertical, request).throwIfError().data
    }
}
