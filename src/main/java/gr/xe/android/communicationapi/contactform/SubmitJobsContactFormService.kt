/*
 * Retrofit endpoint that sends the jobs contact form as a PUT body, with the App Check token in a
 * header, implementing the shared service contract.
 */
package gr.xe.android.communicationapi.contactform

import gr.xe.android.communicationapi.contactform.models.ContactFormBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT

interface SubmitJobsContactFormService : SubmitContactFormServiceBase {

    @PUT("/submit-jobs-contact-form")
    override suspend fun submitContactForm(
        @Header("X-Firebase-AppCheck") appCheckToken: String,
        @Body body: ContactFormBody
    )
}
