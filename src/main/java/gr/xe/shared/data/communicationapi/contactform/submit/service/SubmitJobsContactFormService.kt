/*
 * Sends a jobs contact form as a PUT to "/submit-jobs-contact-form" with the App Check token in a
 * header, holding the shared mutex, if there is one, for the whole request.
 */
package gr.xe.shared.data.communicationapi.contactform.submit.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.communicationapi.contactform.models.ContactFormBody
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

interface SubmitJobsContactFormService : SubmitContactFormServiceBase {
	override suspend fun submitContactForm(
		appCheckToken: String,
		body: ContactFormBody
	) {
		val headers = mapOf(
			headerAppCheckToken to appCheckToken,
		)
		// Requests are serialized through the optional shared mutex
		val mutex = mutex
		mutex?.lock()
		try {
			val client = httpClient
			val builder = HttpRequestBuilder()
			builder.url("/submit-jobs-contact-form")
			builder.setQueryParams(emptyMap(), emptyMap())
			builder.setHeaders(headers)
			builder.setBody(body)
			builder.method = HttpMethod.Put
			// The response is read as Unit, so the caller gets no data back.
			HttpStatement(builder, client)
				.execute()
				.body<Unit>()
		} finally {
			// Unlocking in finally releases the mutex even when the request throws, so later
			// submissions are not blocked.
			mutex?.unlock()
		}
	}
}
