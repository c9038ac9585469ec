/*
 * Turns a request for an external link into a Status<String>. It combines the ad id and page url
 * with the device and user fields of Metadata and the vertical supplied by the subclass, then
 * calls the repository. A response with a link becomes success; a missing link or any thrown error
 * becomes failure.
 */
package gr.xe.android.communicationapi.external

import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.Status.Companion.failure
import gr.xe.kotlinx.request.Status.Companion.success
import gr.xe.shared.events.metadata.Metadata

abstract class ExternalLinkUseCase(
    private val repository: ExternalLinkRepository = ExternalLinkRepository(),
    private val vertical: String
) {

    suspend fun getExternalLink(
        adId: String,
        currentPageUrl: String,
        metadata: Metadata
    ): Status<String> {

        try {
            // Inside with(metadata), names such as deviceLanguage and userId resolve to the
            // metadata's own properties.
            with(metadata) {
                val externalLink =
                    repository.getExternalLink(
                        vertical = vertical,
                        adId = adId,
                        currentPageUrl = currentPageUrl,
                        deviceLanguage = deviceLanguage,
                        deviceUserAgent = deviceUserAgent,
                        deviceOs = deviceOs,
                        deviceCategory = deviceCategory,
                        deviceSize = deviceSize,
                        deviceBrand = deviceBrand,
                        deviceModel = deviceModel,
                        deviceAppVersion = deviceAppVersion,
                        userId = userId,
                        visitorId = visitorId,
                        isUserPremium = isUserPremium
                    )
                // A null link throws an IllegalArgumentException with no message, which
                // runCatching turns into a failure, so callers get a failure Status rather than a
                // null string.
                return runCatching {
                    success(externalLink.link ?: throw IllegalArgumentException())
                }.getOrElse {
                    failure(it)
                }
            }
        } catch (e: Throwable) {
            // Any Throwable from the token fetch, the network call or conversion ends here as a
            // failure, so this method returns a Status instead of throwing.
            return failure(e)
        }
    }
}
