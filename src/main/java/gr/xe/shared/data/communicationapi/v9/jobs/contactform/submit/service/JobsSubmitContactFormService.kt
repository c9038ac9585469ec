/*
 * Sends a jobs contact form to the communication API as an HTTP PUT. submitContactForm puts the
 * app check token into a header map and leaves the query parameter maps empty. It then sends a PUT
 * to /submit-jobs-contact-form with the form body and reads the response as Unit. When the
 * inherited mutex is non-null, the request runs while holding its lock; otherwise the request goes
 * out directly.
 */
package gr.xe.shared.data.communicationapi.v9.jobs.contactform.submit.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.communicationapi.CommunicationApi
import gr.xe.shared.data.communicationapi.v9.jobs.contactform.models.ContactFormBody
import gr.xe.shared.data.communicationapi.v9.jobs.plugins.CommunicationApiPlugins
import io.ktor.client.call.body
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import kotlinx.coroutines.sync.withLock

interface JobsSubmitContactFormService : CommunicationApi, CommunicationApiPlugins {
    ///////////////////////////////////////////////////////////////////////////
    // Services                                                                    MARK: Services
    ///////////////////////////////////////////////////////////////////////////
    /**
     * The main use-case. Submits the contact form request.
     * @param appCheckToken The app check token.
     * @param body The contact form body.
     */
    suspend fun submitContactForm(
        appCheckToken: String,
        body: ContactFormBody
    ) {
        // Headers
        val headers: Map<String, String> = mapOf(
            headerAppCheckToken to appCheckToken
        )
        // Params
        val params: Map<String, String> = mapOf()
        // Both parameter maps are empty, so this call passes no query values to setQueryParams.
        val extraParams: Map<String, Iterable<String>> = mapOf()
        // Http client
        mutex?.withLock {
            // The locked PUT yields Unit, which is never null, so the elvis branch below runs only
            // when mutex is null. With a mutex, concurrent submissions through it run one at a
            // time.
            httpClient.put {
                // Url
                url("/submit-jobs-contact-form")
                // Params
                setQueryParams(queryParams = params, multiQueryParams = extraParams)
                // Headers
                setHeaders(headers)
                // Body
                setBody(body)
            }.body<Unit>()
        } ?: httpClient.put {
            // Url
            url("/submit-jobs-contact-form")
            // Params
            setQueryParams(queryParams = params, multiQueryParams = extraParams)
            // Headers
            setHeaders(headers)
            // Body
            setBody(body)
        }.body<Unit>()
    }
}
