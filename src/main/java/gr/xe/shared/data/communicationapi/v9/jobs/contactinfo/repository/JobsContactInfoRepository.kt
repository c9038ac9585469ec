/*
 * Fetches contact info for a jobs ad by passing every argument straight to a
 * JobsContactInfoService and returning its ContactInfo unchanged. The service can be injected, and
 * the no-argument constructor builds a DefaultJobsContactInfoService instead.
 */
package gr.xe.shared.data.communicationapi.v9.jobs.contactinfo.repository

import gr.xe.shared.data.communicationapi.contactinfo.models.ContactInfo
import gr.xe.shared.data.communicationapi.v9.jobs.contactinfo.service.DefaultJobsContactInfoService
import gr.xe.shared.data.communicationapi.v9.jobs.contactinfo.service.JobsContactInfoService

class JobsContactInfoRepository(
    private val contactInfoService: JobsContactInfoService
) {
    /**
     * Secondary constructor for callers that supply no service; it builds
     * DefaultJobsContactInfoService() with its engine left at null.
     */
    constructor() : this(
        contactInfoService = DefaultJobsContactInfoService()
    )

    suspend fun getContactInfo(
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
        isUserPremium: Boolean?
    ): ContactInfo {
        // Arguments are passed by name because the service declares them in a different order;
        // adId becomes wwwAdId, and the non-null visitorId fits the service's nullable parameter.
        return contactInfoService.getContactInfo(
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
