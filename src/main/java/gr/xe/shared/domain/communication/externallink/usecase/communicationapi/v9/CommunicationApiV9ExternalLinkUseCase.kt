/*
 * Fetches the jobs external link from JobsExternalLinkRepository and returns it as a String. The
 * request forwards the token, ad id, page URL and the Metadata fields.
 */
package gr.xe.shared.domain.communication.externallink.usecase.communicationapi.v9

import gr.xe.shared.data.communicationapi.v9.jobs.externallink.repository.JobsExternalLinkRepository
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.communication.externallink.usecase.ExternalLinkUseCase

/**
 * Unlike the v8 use case, this one takes no vertical; the repository defaults to a new
 * JobsExternalLinkRepository.
 */
class CommunicationApiV9ExternalLinkUseCase(
    private val repository: JobsExternalLinkRepository = JobsExternalLinkRepository()
): ExternalLinkUseCase {

    override suspend fun getExternalLink(
        appCheckToken: String,
        adId: String,
        currentPageUrl: String,
        metadata: Metadata
    ): String {
        // A null link in the response makes requireNotNull throw IllegalArgumentException rather
        // than return an empty URL.
        return requireNotNull(repository.getExternalLink(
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
        ).link)
    }
}
