/*
 * Thin data layer over the jobs external-link service. Its one suspend call passes the caller's
 * app-check token, ad id, page URL and device and user details straight through, and returns the
 * service's ExternalLink unchanged. No state is kept between calls, so calls need no particular
 * order.
 */
package gr.xe.shared.data.communicationapi.v9.jobs.externallink.repository

import gr.xe.shared.data.communicationapi.externallink.models.ExternalLink
import gr.xe.shared.data.communicationapi.v9.jobs.externallink.service.DefaultJobsExternalLinkService
import gr.xe.shared.data.communicationapi.v9.jobs.externallink.service.JobsExternalLinkService

/**
 * Falls back to DefaultJobsExternalLinkService when no service is given; any other
 * JobsExternalLinkService can be passed in its place.
 */
class JobsExternalLinkRepository(
    private val externalLinkService: JobsExternalLinkService = DefaultJobsExternalLinkService(),
) {
    suspend fun getExternalLink(
        appCheckToken: String,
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
        // Only one name changes on the way: adId goes out as wwwAdId, and every other argument
        // keeps its name and value.
        return externalLinkService.getExternalLink(
            appCheckToken = appCheckToken,
            deviceCategory = deviceCategory,
            currentPageUrl = currentPageUrl,
            deviceLanguage = deviceLanguage,
            deviceOs = deviceOs,
            isUserPremium = isUserPremium,
            deviceSize = deviceSize,
            deviceUserAgent = deviceUserAgent,
            visitorId = visitorId,
            wwwAdId = adId,
            userId = userId,
            deviceBrand = deviceBrand,
            deviceModel = deviceModel,
            deviceAppVersion = deviceAppVersion,
        )
    }
}
