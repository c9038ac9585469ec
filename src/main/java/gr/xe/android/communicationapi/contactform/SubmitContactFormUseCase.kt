/*
 * Sends a contact form for an ad. It builds device and user metadata from the given Metadata and,
 * when a file is supplied, uploads it first to get an attachment key. It then passes all fields,
 * with the fixed vertical, to the submit repository and reports the outcome as a Status.
 */
package gr.xe.android.communicationapi.contactform

import gr.xe.android.communicationapi.models.DeviceCommunicationApi
import gr.xe.android.communicationapi.models.UserCommunicationApi
import gr.xe.android.communicationapi.upload.UploadRepository
import gr.xe.kotlinx.request.Status
import gr.xe.shared.events.metadata.Metadata
import okhttp3.MultipartBody

/**
 * Both repositories default to new instances when not passed; vertical has no default and is sent
 * unchanged with every submission.
 */
abstract class SubmitContactFormUseCase(

    private val uploadRepository: UploadRepository = UploadRepository(),
    private val submitContactFormRepository: SubmitContactFormRepository = SubmitContactFormRepository(),
    private val vertical: String
) {

    /**
     * Fields are passed by position, so their order must match the DeviceCommunicationApi
     * constructor parameters.
     */
    internal fun getDeviceMetadata(metadata: Metadata): DeviceCommunicationApi =
        DeviceCommunicationApi(
            metadata.deviceAppVersion,
            metadata.deviceBrand,
            metadata.deviceCategory,
            metadata.deviceLanguage,
            metadata.deviceModel,
            metadata.deviceOs,
            metadata.deviceSize,
            metadata.deviceUserAgent
        )

    internal fun getUserMetadata(metadata: Metadata): UserCommunicationApi =
        UserCommunicationApi(metadata.isUserPremium, metadata.visitorId, metadata.userId)

    suspend fun submitContactForm(
        url: String,
        file: MultipartBody.Part? = null,
        email: String?,
        message: String?,
        name: String,
        phone: String?,
        adId: String,
        metadata: Metadata,
        cvPoolConsent: Boolean? = null
    ): Status<Unit> =
        try {
            val deviceMetaData = getDeviceMetadata(metadata)
            val userMetaData = getUserMetadata(metadata)
            // The attachment is uploaded first so its key can be sent with the form
            val attachmentKey = file?.let { uploadRepository.getAttachmentKey(it) }

            // The same url is sent as both adUrl and currentPageUrl; this call runs only after any
            // upload has returned a key.
            submitContactFormRepository.submitContactForm(
                adUrl = url,
                attachmentKey = attachmentKey,
                currentPageUrl = url,
                device = deviceMetaData,
                email = email,
                message = message,
                name = name,
                phone = phone,
                user = userMetaData,
                vertical = vertical,
                adId = adId,
                cvPoolConsent = cvPoolConsent
            )
            Status.success(Unit)
        } catch (e: Throwable) {
            // Any throwable from metadata mapping, upload or submission becomes a failure Status
            // instead of propagating to the caller.
            Status.failure(e)
        }
}
