/*
 * Bridges the use case and the Retrofit service. It takes one explicit argument per field, fetches
 * an App Check token on every call and forwards everything to ExternalLinkService. The token goes
 * out as a header, and the ad id is sent under the name wwwAdId.
 */
package gr.xe.android.communicationapi.external

import gr.xe.android.communicationapi.CommunicationApi
import gr.xe.android.communicationapi.external.models.ExternalLink
import gr.xe.androidx.firebase.getAppCheckToken

/**
 * By default the service comes from CommunicationApi.get(); tests or callers can pass their own
 * instance.
 */
class ExternalLinkRepository(
    private val externalLinkService: ExternalLinkService = CommunicationApi.get()
) {
    /**
     * visitorId is non-null here even though the service accepts null. Any exception from
     * getAppCheckToken or from the request propagates to the caller.
     */
    suspend fun getExternalLink(
        vertical: String,
        adId: String,
        currentPageUrl: String,
        deviceLanguage: String?,
        deviceUserAgent: String?,
        deviceOs: String?,
        deviceCategory: String?,
        deviceSize: String?,
        deviceBrand: String?,
        deviceModel: String?,
        deviceAppVersion: String?,
        userId: String?,
        visitorId: String,
        isUserPremium: Boolean?
    ): ExternalLink = externalLinkService.getExternalLink(
        appCheckToken = getAppCheckToken(),
        deviceCategory = deviceCategory,
        currentPageUrl = currentPageUrl,
        deviceLanguage = deviceLanguage,
        deviceOs = deviceOs,
        isUserPremium = isUserPremium,
        deviceSize = deviceSize,
        deviceUserAgent = deviceUserAgent,
        vertical = vertical,
        visitorId = visitorId,
        wwwAdId = adId,
        userId = userId,
        deviceBrand = deviceBrand,
        deviceModel = deviceModel,
        deviceAppVersion = deviceAppVersion
    )
}
