/*
 * Wraps the repository call in a Status so that callers never receive an exception. Metadata
 * fields are spread into the device and user parameters, the vertical comes from the subclass
 * constructor, and any throwable becomes a failure.
 */
package gr.xe.android.communicationapi.contactinfo

import gr.xe.android.communicationapi.contactinfo.models.ContactInfo
import gr.xe.kotlinx.request.Status
import gr.xe.shared.events.metadata.Metadata

/**
 * Because repository has a default and comes first, subclasses must pass vertical by name or
 * supply both arguments.
 */
public abstract class GetContactInfoUseCase(
    private val repository: ContactInfoRepository = ContactInfoRepository(),
    private val vertical: String
) {

    public suspend operator fun invoke(
        adId: String,
        currentPageUrl: String,
        metadata: Metadata
    ): Status<ContactInfo> {
        return try {
            val contactInfo = repository.getContactInfo(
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
                isUserPremium = metadata.isUserPremium
            )
            Status.success(contactInfo)
        } catch (throwable: Throwable) {
            Status.failure(throwable)
        }
    }

}
