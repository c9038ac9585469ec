/*
 * Declares the contact-form submission contract that the vertical wrappers delegate to; name,
 * adId, url, appCheckToken and metadata are required, and everything else defaults to null.
 */
package gr.xe.shared.domain.communication.contactform.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.communication.contactform.usecase.models.FileUploadInfo

interface SubmitContactFormUseCase {
    suspend fun submitContactForm(
        appCheckToken: String,
        url: String,
        file: FileUploadInfo? = null,
        email: String? = null,
        message: String? = null,
        name: String,
        phone: String? = null,
        adId: String,
        metadata: Metadata,
        cvPoolConsent: Boolean? = null,
    )
}
