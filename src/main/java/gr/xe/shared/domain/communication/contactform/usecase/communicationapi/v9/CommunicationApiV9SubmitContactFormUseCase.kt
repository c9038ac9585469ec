/*
 * Submits a contact form for an ad. It builds the device and user request models from the same
 * Metadata, and if a file is given it uploads that file first to get an attachment key. Everything
 * then goes to the submit repository in a single call. Any failure along the way is converted by
 * ErrorMapper into a ContactFormError and rethrown, so callers only ever see mapped errors.
 */
package gr.xe.shared.domain.communication.contactform.usecase.communicationapi.v9

import gr.xe.shared.data.communicationapi.contactform.upload.repository.UploadRepository
import gr.xe.shared.data.communicationapi.v9.jobs.contactform.submit.repository.JobsSubmitContactFormRepository
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.communication.contactform.usecase.SubmitContactFormUseCase
import gr.xe.shared.domain.communication.contactform.usecase.models.FileUploadInfo

internal class CommunicationApiV9SubmitContactFormUseCase(
    private val uploadRepository: UploadRepository = UploadRepository(),
    private val submitContactFormRepository: JobsSubmitContactFormRepository = JobsSubmitContactFormRepository(),
    private val deviceMapper: DeviceMapper = DeviceMapper(),
    private val userMapper: UserMapper = UserMapper(),
    private val errorMapper: ErrorMapper = ErrorMapper()
) : SubmitContactFormUseCase {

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
        cvPoolConsent: Boolean?
    ) {
        try {
            val deviceCommunicationApiModel = with(deviceMapper) { metadata.mapTo() }
            val userCommunicationApiModel = with(userMapper) { metadata.mapTo() }

            // The upload must come before submission because its key is part of the submit call;
            // with no file the key is null and no upload request is made.
            val attachmentKey = file?.let { fileUploadInfo ->
                uploadRepository.getAttachmentKey(
                    appCheckToken = appCheckToken,
                    fileName = fileUploadInfo.name,
                    fileContents = fileUploadInfo.contents,
                    fileMimeType = fileUploadInfo.mimeType
                )
            }

            // The url is passed both as the page url and as the channel.
            submitContactFormRepository.submitContactForm(
                appCheckToken,
                url,
                attachmentKey,
                url,
                deviceCommunicationApiModel,
                email,
                message,
                name,
                phone,
                user = userCommunicationApiModel,
                adId = adId,
                cvPoolConsent = cvPoolConsent
            )
        } catch (e: Throwable) {
            // Catching Throwable also catches cancellation, but ErrorMapper rethrows a
            // CancellationException as is, so cancellation is never turned into a
            // ContactFormError.
            throw with(errorMapper) { e.mapFrom() }
        }
    }
}
