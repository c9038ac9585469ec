/*
 * Fetches contact details for one ad. It attaches a fresh App Check token to the caller's ad, page
 * and device fields and forwards them all to ContactInfoService in a single suspending call.
 */
package gr.xe.android.communicationapi.contactinfo

import gr.xe.android.communicationapi.CommunicationApi
import gr.xe.android.communicationapi.contactinfo.models.ContactInfo
import gr.xe.androidx.firebase.getAppCheckToken

class ContactInfoRepository(
    // Reuses an already created service instance or builds and caches a new one
    private val contactInfoService: ContactInfoService = CommunicationApi.get<ContactInfoService>()
) {

    /**
     * Suspends first for getAppCheckToken and then for the HTTP call. A failure in either step
     * propagates to the caller, where GetContactInfoUseCase turns it into a failure Status.
     */
    suspend fun getContactInfo(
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
        // adId is sent as wwwAdId, and nullable device fields pass through unchanged.
        return contactInfoService.getContactInfo(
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

}
