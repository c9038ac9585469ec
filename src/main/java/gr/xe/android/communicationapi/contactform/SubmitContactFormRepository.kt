/*
 * Builds a contact form request and sends it through one of two services, which default to the
 * shared CommunicationApi cache. submitContactForm first gets an App Check token, then packs its
 * arguments into a ContactFormBody and sends it with the token to the chosen service.
 */
package gr.xe.android.communicationapi.contactform

import gr.xe.android.communicationapi.CommunicationApi
import gr.xe.android.communicationapi.contactform.models.ContactFormBody
import gr.xe.android.communicationapi.models.DeviceCommunicationApi
import gr.xe.android.communicationapi.models.UserCommunicationApi
import gr.xe.androidx.firebase.getAppCheckToken

/**
 * The defaults resolve through CommunicationApi.get() with T inferred from the parameter type, and
 * callers may pass other implementations instead.
 */
class SubmitContactFormRepository(
    private val submitContactFormService: SubmitContactFormService = CommunicationApi.get(),
    private val submitJobsContactFormService: SubmitJobsContactFormService = CommunicationApi.get()
) {
    suspend fun submitContactForm(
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
        val appCheckToken = getAppCheckToken()
        val contactFormBody = ContactFormBody(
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
        // The comparison is exact and case-sensitive, so a value such as "Jobs" goes to the
        // general service.
        val service = if (vertical == "jobs") submitJobsContactFormService else submitContactFormService
        // Nothing is returned, and with Retrofit's suspend support an unsuccessful response
        // surfaces as an exception to the caller.
        service.submitContactForm(appCheckToken, contactFormBody)
    }
}
