/*
 * Fetches an ad's contact info and turns it into the domain ContactInfo. invoke passes the ad id,
 * page URL and app check token, plus each device and user field taken from Metadata, to
 * JobsContactInfoRepository.getContactInfo. It then converts the result with ContactInfoMapper.
 * Both collaborators default to new instances and can be swapped through the constructor.
 */
package gr.xe.shared.domain.communication.contactinfo.usecase.communicationapi.v9

import gr.xe.shared.data.communicationapi.v9.jobs.contactinfo.repository.JobsContactInfoRepository
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.communication.contactinfo.usecase.GetContactInfoUseCase
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

class CommunicationApiV9GetContactInfoUseCase(
    private val repository: JobsContactInfoRepository = JobsContactInfoRepository(),
    private val contactInfoMapper: ContactInfoMapper = ContactInfoMapper(),
) : GetContactInfoUseCase {

    /**
     * Suspends while the repository call runs. Nothing here catches its failures, so any exception
     * reaches the caller.
     */
    override suspend operator fun invoke(
        appCheckToken: String,
        adId: String,
        currentPageUrl: String,
        metadata: Metadata,
    ): ContactInfo = with(contactInfoMapper) {
        // The with block above puts the mapper's mapFrom extension in scope; without it the
        // trailing mapFrom() call would not resolve.
        repository.getContactInfo(
            appCheckToken = appCheckToken,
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
        ).mapFrom()
    }
}
