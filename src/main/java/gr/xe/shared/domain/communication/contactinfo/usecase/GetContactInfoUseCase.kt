/*
 * Contract for fetching one ad's contact info from an app check token, ad id, current page URL and
 * device metadata, with any failure thrown to the caller.
 */
package gr.xe.shared.domain.communication.contactinfo.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

interface GetContactInfoUseCase {
    @Throws(Throwable::class)
    suspend operator fun invoke(
        appCheckToken: String,
        adId: String,
        /** Url of the current page */
        currentPageUrl: String,
        metadata: Metadata,
    ): ContactInfo
}
