/*
 * Shared submit signature for Retrofit interfaces to override. Extending CommunicationApi lets
 * CommunicationApi.get() create and cache its implementations.
 */
package gr.xe.android.communicationapi.contactform

import gr.xe.android.communicationapi.CommunicationApi
import gr.xe.android.communicationapi.contactform.models.ContactFormBody

interface SubmitContactFormServiceBase : CommunicationApi {
    suspend fun submitContactForm(
        appCheckToken: String,
        body: ContactFormBody,
    )
}
