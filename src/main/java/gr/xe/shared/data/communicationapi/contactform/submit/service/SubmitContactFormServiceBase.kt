package gr.xe.shared.data.communicationapi.contactform.submit.service

import gr.xe.shared.data.communicationapi.CommunicationApi
import gr.xe.shared.data.communicationapi.contactform.models.ContactFormBody

@Suppress(
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport"
)
/**
 * Common supertype that lets the repository hold either the general or the jobs service and call
 * them the same way.
 */
public interface SubmitContactFormServiceBase: CommunicationApi {


    /**
     * The endpoint is in charge of sending contact forms
     *
     * 
     * @param appCheckToken App Check Token
     * @param body Contact form body
     * @return [Unit]
     */
    public suspend fun submitContactForm(appCheckToken: String, body: ContactFormBody): Unit


}
