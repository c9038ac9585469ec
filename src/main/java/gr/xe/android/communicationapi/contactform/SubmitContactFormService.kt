/*
 * Sends the form as a POST to /submit-contact-form, with the App Check token in the
 * X-Firebase-AppCheck header and the body serialized as JSON.
 */
package gr.xe.android.communicationapi.contactform

import gr.xe.android.communicationapi.contactform.models.ContactFormBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SubmitContactFormService : SubmitContactFormServiceBase {
    @POST("/submit-contact-form")
    override suspend fun submitContactForm(
        @Header("X-Firebase-AppCheck") appCheckToken: String,
        @Body body: ContactFormBody
    )
}
