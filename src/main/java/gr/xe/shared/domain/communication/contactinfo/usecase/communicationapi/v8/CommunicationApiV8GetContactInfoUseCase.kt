/*
 * Fetches an ad's contact info from the communication API through ContactInfoRepository. Each
 * request is tagged with this instance's fixed vertical and with the caller's device and user
 * metadata. The repository model is then mapped into the domain ContactInfo. One instance serves
 * one vertical.
 */
package gr.xe.shared.domain.communication.contactinfo.usecase.communicationapi.v8

import gr.xe.shared.data.communicationapi.contactinfo.repository.ContactInfoRepository
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.communication.contactinfo.usecase.GetContactInfoUseCase
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

/**
 * Internal to the module, so outside code reaches it through the vertical wrappers; vertical has
 * no default and must be given.
 */
internal class CommunicationApiV8GetContactInfoUseCase(
    private val repository: ContactInfoRepository = ContactInfoRepository(),
    internal val vertical: String,
) : GetContactInfoUseCase {

    override suspend operator fun invoke(
        appCheckToken: String,
        adId: String,
        currentPageUrl: String,
        metadata: Metadata,
    ): ContactInfo {
        // Spreads Metadata into separate repository arguments; any repository exception reaches
        // the caller uncaught.
        val response = repository.getContactInfo(
            appCheckToken = appCheckToken,
            vertical = vertical,
            adId = adId,
            currentPageUrl = currentPageUrl,
            deviceLanguage = metadata.deviceLanguage,
            deviceUserAgent = metadata.deviceUserAgent,
            deviceOs = metadata.deviceOs,
            deviceCategory = metadata.deviceCategory,
            deviceSize = metadata.deviceSize,
            deviceBrand = metadata.deviceBrand,
            deviceModel = metadata.deviceModel,
            deviceAppVersion = metadata.deviceAppVersion,
            userId = metadata.userId,
            visitorId = metadata.visitorId,
            isUserPremium = metadata.isUserPremium,
        )
        // The owner number is the primary phone's number, else the first phone with a number, else
        // null. For example, phones [A without a number, B with a number, C primary with a number]
        // give C's number.
        return response.toContactInfo()
    }
}
