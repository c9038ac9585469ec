package gr.xe.shared.data.communicationapi.contactform.submit.repository

import gr.xe.shared.data.communicationapi.contactform.models.ContactFormBody
import gr.xe.shared.data.communicationapi.contactform.models.DeviceCommunicationApi
import gr.xe.shared.data.communicationapi.contactform.models.UserCommunicationApi
import gr.xe.shared.data.communicationapi.contactform.submit.service.DefaultSubmitContactFormService
import gr.xe.shared.data.communicationapi.contactform.submit.service.DefaultSubmitJobsContactFormService
import gr.xe.shared.data.communicationapi.contactform.submit.service.SubmitContactFormService
import gr.xe.shared.data.communicationapi.contactform.submit.service.SubmitContactFormServiceBase
import gr.xe.shared.data.communicationapi.contactform.submit.service.SubmitJobsContactFormService

/**
 * Builds a contact form body and sends it through one of two services, chosen by the vertical.
 */
public class SubmitContactFormRepository(
    submitContactFormService: SubmitContactFormService,
    submitJobsContactFormService: SubmitJobsContactFormService,
) {

    private val submitContactFormService: SubmitContactFormService
    private val submitJobsContactFormService: SubmitJobsContactFormService

    init {
        this.submitContactFormService = submitContactFormService
        this.submitJobsContactFormService = submitJobsContactFormService
    }

    /**
     * Uses the default service implementations, so callers need not supply any.
     */
    public constructor() : this(DefaultSubmitContactFormService(), DefaultSubmitJobsContactFormService())


    /**
     * The endpoint is in charge of sending contact forms
     * 
     * @param appCheckToken App Check Token
     * @param adUrl Ad url
     * @param attachmentKey File key
     * @param currentPageUrl The current page that the Contact Form is being submitted
     * @param device Device Contact Api details
     * @param email User's email
     * @param message Contact form's message
     * @param name User's name
     * @param phone User's phone number
     * @param system Default: &#39;XE&#39;
     * @param user User Contact Api
     * @param vertical Available values : jobs
     * @param adId Ad id
     * @param cvPoolConsent CV Pool consent
     * @return [Unit]
     */
    public suspend fun submitContactForm(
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
        vertical: String,
        adId: String,
        cvPoolConsent: Boolean? = null
    ) {
        // The App Check token is left out of the body because the service sends it as a header.
        val body: ContactFormBody = ContactFormBody(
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
                vertical = vertical,
                adId = adId,
                cvPoolConsent = cvPoolConsent
            )
        // Only the exact, case-sensitive value "jobs" selects the jobs service. Any other value,
        // including an empty string, goes to the general service.
        val service: SubmitContactFormServiceBase = when(vertical) {
            "jobs" -> {
                this.submitJobsContactFormService
            }
            else -> {
                this.submitContactFormService
            }
        }

        // Both services share this signature, so the call is the same whichever one was chosen.
        service.submitContactForm(
                appCheckToken = appCheckToken,
                body = body
            )
    }
}
