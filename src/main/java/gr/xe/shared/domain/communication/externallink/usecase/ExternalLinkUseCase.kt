package gr.xe.shared.domain.communication.externallink.usecase

import gr.xe.shared.data.metadata.Metadata

/**
 * Contract shared by the per-vertical link providers, so callers depend on this type and the
 * backing API version can be swapped behind it. Implementations here return the link or throw,
 * never null or a fallback.
 */
interface ExternalLinkUseCase {

    /**
     * Provides the URL to be used by the user to retrieve the email, phone or contact information
     * for the advertiser. The URL will lead to an external page, where the *User* will need to perform
     * an action (usually a form submission) in order to retrieve the information.
     *
     * @param appCheckToken * App Check token, as retrieved by the Firebase API.
     * @param adId jobs ad id
     * @param currentPageUrl * URL of the page where the *User* accesses the function (the vacancy's page).
     * @param metadata Metadata cosisting of a group of user and device specific params
     * @return URL of the page where the *User* may initiate the action.
     */
    suspend fun getExternalLink(
        appCheckToken: String,
        adId: String,
        currentPageUrl: String,
        metadata: Metadata
    ): String
}
