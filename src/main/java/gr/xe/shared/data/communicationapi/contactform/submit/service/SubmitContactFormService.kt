/*
 * Sends a contact form as an HTTP POST to /submit-contact-form through a default method, which
 * implementers get unchanged. The app check token goes in as a header and the form body as the
 * request body. When mutex is non-null the whole request runs under its lock, so calls sharing
 * that mutex go out one at a time. Otherwise the same request runs without a lock.
 */
package gr.xe.shared.data.communicationapi.contactform.submit.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.communicationapi.contactform.models.ContactFormBody
import gr.xe.shared.data.communicationapi.plugins.CommunicationApiPlugins

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import kotlinx.coroutines.sync.withLock

@Suppress(
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport"
)
public interface SubmitContactFormService :
    SubmitContactFormServiceBase,
    CommunicationApiPlugins {

    /**
     * The endpoint is in charge of sending contact forms
     *
     *
     * @param appCheckToken App Check Token
     * @param body Contact form body
     * @return [Unit]
     */
    override suspend fun submitContactForm(appCheckToken: String, body: ContactFormBody) {
        // The header name comes from headerAppCheckToken, so the raw token is sent under that key.
        val localVariableHeaders: Map<String, String> = mapOf(headerAppCheckToken to appCheckToken)
        val localVariablePath = "/submit-contact-form"

        // The path has no placeholders, so both maps stay empty and only satisfy setQueryParams'
        // parameters.
        val localVariablePathParams: Map<String, String> = emptyMap()

        val localVariableQueryParams: Map<String, Iterable<String>> = emptyMap()

        // When a mutex is configured, the request runs while holding it
        mutex?.withLock {
            val client = httpClient
            val localVariableBuilder = HttpRequestBuilder()
            localVariableBuilder.url(localVariablePath)
            localVariableBuilder.setQueryParams(localVariablePathParams, localVariableQueryParams)
            localVariableBuilder.setHeaders(localVariableHeaders)
            localVariableBuilder.setBody(body)
            localVariableBuilder.method = HttpMethod.Post

            // The response is read as Unit, so any payload is dropped and the caller only learns
            // of success or an exception.
            HttpStatement(localVariableBuilder, client).execute().body<Unit>()
        } ?: run {
            // This runs only when mutex is null, because the locked branch yields Unit, never
            // null, so the elvis never fires after a locked request.
            val client = httpClient
            val localVariableBuilder = HttpRequestBuilder()
            localVariableBuilder.url(localVariablePath)
            localVariableBuilder.setQueryParams(localVariablePathParams, localVariableQueryParams)
            localVariableBuilder.setHeaders(localVariableHeaders)
            localVariableBuilder.setBody(body)
            localVariableBuilder.method = HttpMethod.Post

            HttpStatement(localVariableBuilder, client).execute().body<Unit>()
        }
    }

}
