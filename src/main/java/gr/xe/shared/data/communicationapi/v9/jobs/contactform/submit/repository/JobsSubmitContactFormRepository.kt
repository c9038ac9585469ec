package gr.xe.shared.data.communicationapi.v9.jobs.contactform.submit.repository

import gr.xe.shared.data.communicationapi.contactform.models.DeviceCommunicationApi
import gr.xe.shared.data.communicationapi.contactform.models.UserCommunicationApi
import gr.xe.shared.data.communicationapi.v9.jobs.contactform.models.ContactFormBody
import gr.xe.shared.data.communicationapi.v9.jobs.contactform.submit.service.DefaultJobsSubmitContactFormService
import gr.xe.shared.data.communicationapi.v9.jobs.contactform.submit.service.JobsSubmitContactFormService

/**
 * Maps the flat submit arguments onto a ContactFormBody and hands it to the service with the app
 * check token.
 */
class JobsSubmitContactFormRepository(
    private val submitContactFormService: JobsSubmitContactFormService
) {
    /**
     * The default wiring uses DefaultJobsSubmitContactFormService built with its no-argument
     * constructor.
     */
    constructor(): this(DefaultJobsSubmitContactFormService())
    ///////////////////////////////////////////////////////////////////////////
    // Public Methods                                                          MARK: Public Methods
    ///////////////////////////////////////////////////////////////////////////
    /**
     * The main use-case. Submits the contact form request.
     * @param appCheckToken The app check token.
     * @param device The device info.
     * @param message The message to be submitted.
     * @param user The user information.
     */
    suspend fun submitContactForm(
        appCheckToken: String,
        adUrl: String?,
        attachmentKey: String? = null,
        currentPageUrl: String,
        device: DeviceCommunicationApi?,
        email: String?,
        message: String?,
        name: String,
        phone: String?,
        system: String = "XE",
        user: UserCommunicationApi?,
        adId: String,
        cvPoolConsent: Boolean? = null
    ) {
        // adId and cvPoolConsent go into the body fields of the same names.
        // system defaults to "XE", and attachmentKey and cvPoolConsent default to null.
        val body = ContactFormBody(
            adUrl = adUrl,
            attachmentKey = attachmentKey,
            currentPageUrl = currentPageUrl,
            device = device,
            email = email,
            message = message,
            name = name,
            phone = phone,
            system = system,
            user = user,
            adId = adId,
            cvPoolConsent = cvPoolConsent,
        )
        // Exceptions from the service are not caught here, so they reach the caller.
        submitContactFormService.submitContactForm(appCheckToken, body)
    }
}
