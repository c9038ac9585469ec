/*
 * Gives callers one entry point for fetching an ad's external link by passing every argument to an
 * ExternalLinkService and returning its ExternalLink unchanged.
 */
package gr.xe.shared.data.communicationapi.externallink.repository

import gr.xe.shared.data.communicationapi.externallink.models.ExternalLink
import gr.xe.shared.data.communicationapi.externallink.service.DefaultExternalLinkService
import gr.xe.shared.data.communicationapi.externallink.service.ExternalLinkService

/**
 * The service defaults to DefaultExternalLinkService; another ExternalLinkService can be passed in
 * to change how the request is made.
 */
class ExternalLinkRepository(
    private val externalLinkService: ExternalLinkService = DefaultExternalLinkService()
) {
    suspend fun getExternalLink(
        appCheckToken: String,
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
        isUserPremium: Boolean?,
    ): ExternalLink {
        // Arguments are passed by name, so their order here differs from the service signature
        // without effect. adId is renamed wwwAdId, and visitorId, which the service accepts as
        // nullable, is never null from this method.
        return externalLinkService.getExternalLink(
            appCheckToken = appCheckToken,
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
            deviceAppVersion = deviceAppVersion,
        )
    }
}
