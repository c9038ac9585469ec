/*
 * Fetches contact info for one ad by passing the caller's header and query values straight through
 * to a ContactInfoService, which sends the HTTP call and returns the parsed ContactInfo.
 */
package gr.xe.shared.data.communicationapi.contactinfo.repository

import gr.xe.shared.data.communicationapi.contactinfo.models.ContactInfo
import gr.xe.shared.data.communicationapi.contactinfo.service.ContactInfoService
import gr.xe.shared.data.communicationapi.contactinfo.service.DefaultContactInfoService

internal class ContactInfoRepository(
    private val contactInfoService: ContactInfoService
) {

    /**
     * Convenience constructor that uses DefaultContactInfoService, which adds nothing to the
     * interface's built-in request logic.
     */
    constructor() : this(DefaultContactInfoService())

    suspend fun getContactInfo(
        // Headers
        appCheckToken: String,
        // Query params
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
    ): ContactInfo {
        // Named arguments make the different parameter order harmless. adId is sent as wwwAdId,
        // and the non-null visitorId is passed to the service's nullable parameter.
        return contactInfoService.getContactInfo(
            // Headers
            appCheckToken = appCheckToken,
            // Query params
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
}
