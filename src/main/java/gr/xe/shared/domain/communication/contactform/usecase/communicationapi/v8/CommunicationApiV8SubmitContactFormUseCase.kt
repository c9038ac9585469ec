/*
 * Submits a contact form through the v8 communication API for the vertical given at construction.
 * submitContactForm maps the shared Metadata into device and user payloads, uploads any attached
 * file to get an attachment key, then hands everything to the submit repository. Both repository
 * calls use the same appCheckToken, and the upload must finish first because its key goes into the
 * form.
 */
package gr.xe.shared.domain.communication.contactform.usecase.communicationapi.v8

import gr.xe.shared.data.communicationapi.contactform.models.DeviceCommunicationApi
import gr.xe.shared.data.communicationapi.contactform.models.UserCommunicationApi
import gr.xe.shared.data.communicationapi.contactform.submit.repository.SubmitContactFormRepository
import gr.xe.shared.data.communicationapi.contactform.upload.repository.UploadRepository
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.communication.contactform.usecase.SubmitContactFormUseCase
import gr.xe.shared.domain.communication.contactform.usecase.models.FileUploadInfo

internal class CommunicationApiV8SubmitContactFormUseCase(
    private val uploadRepository: UploadRepository = UploadRepository(),
    private val submitContactFormRepository: SubmitContactFormRepository = SubmitContactFormRepository(),
    internal val vertical: String,
) : SubmitContactFormUseCase {
    /**
     * Copies the eight device fields of Metadata one-to-one into the API's device payload, with no
     * defaults or validation.
     */
    internal fun getDeviceMetadata(metadata: Metadata) =
        DeviceCommunicationApi(
            appVersion = metadata.deviceAppVersion,
            brand = metadata.deviceBrand,
            category = metadata.deviceCategory,
            language = metadata.deviceLanguage,
            model = metadata.deviceModel,
            os = metadata.deviceOs,
            size = metadata.deviceSize,
            userAgent = metadata.deviceUserAgent,
        )

    /**
     * Copies premium status, visitor id and user id from Metadata into the user payload sent with
     * the form.
     */
    internal fun getUserMetadata(metadata: Metadata) =
        UserCommunicationApi(
            isUserPremium = metadata.isUserPremium,
            visitorId = metadata.visitorId,
            userId = metadata.userId,
        )

    /**
     * The default arguments come from the interface, so callers that omit file, email, message,
     * phone or consent pass null here.
     */
    override suspend fun submitContactForm(
        appCheckToken: String,
        url: String,
        file: FileUploadInfo?,
        email: String?,
        message: String?,
        name: String,
        phone: String?,
        adId: String,
        metadata: Metadata,
        cvPoolConsent: Boolean?,
    ) {
        val deviceMetadata = getDeviceMetadata(metadata)
        val userMetadata = getUserMetadata(metadata)

        // The file is uploaded first; its key is attached to the form
        val attachmentKey = file?.let {
            // This runs only when file is non-null; otherwise attachmentKey stays null and the
            // form is sent without an attachment. If the upload throws, the exception propagates
            // and no submission is attempted.
            uploadRepository.getAttachmentKey(
                appCheckToken = appCheckToken,
                fileName = it.name,
                fileContents = it.contents,
                fileMimeType = it.mimeType,
            )
        }

        // The same url fills both adUrl and currentPageUrl.
        submitContactFormRepository.submitContactForm(
            appCheckToken = appCheckToken,
            adUrl = url,
            attachmentKey = attachmentKey,
            currentPageUrl = url,
            device = deviceMetadata,
            email = email,
            message = message,
            name = name,
            phone = phone,
            user = userMetadata,
            vertical = vertical,
            adId = adId,
            cvPoolConsent = cvPoolConsent,
        )
    }
}
