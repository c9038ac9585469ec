/*
 * Fetches the external contact link from ExternalLinkRepository and returns it as a plain String.
 * The request carries the caller's token, ad id and page URL, the device and user fields taken
 * from Metadata, and a vertical fixed for this instance.
 */
package gr.xe.shared.domain.communication.externallink.usecase.communicationapi.v8

import gr.xe.shared.data.communicationapi.externallink.repository.ExternalLinkRepository
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.communication.externallink.usecase.ExternalLinkUseCase

/**
 * The vertical is set once per instance and sent with every request, so one instance serves a
 * single vertical. The repository defaults to a new ExternalLinkRepository unless one is passed
 * in.
 */
class CommunicationApiV8ExternalLinkUseCase(
    private val repository: ExternalLinkRepository = ExternalLinkRepository(),
    internal val vertical: String
): ExternalLinkUseCase {

    /**
     * Suspends while the repository request runs, then returns the link field of its response.
     */
    override suspend fun getExternalLink(
        appCheckToken: String,
        adId: String,
        currentPageUrl: String,
        metadata: Metadata
    ): String {
        // A null link in the response throws IllegalArgumentException rather than yielding an
        // empty URL, so callers must handle the exception. The Metadata fields are forwarded one
        // to one.
        return requireNotNull(repository.getExternalLink(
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
        ).link)
    }
}
