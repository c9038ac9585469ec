/*
 * Sends a newsletter subscription as a POST to the application endpoint and decodes the reply as a
 * MobileApiResponse<String>. The request carries the body with empty query parameters and headers
 * and runs on the shared httpClient; when the API exposes a mutex, the call holds its lock.
 */
package gr.xe.shared.data.mobileapi.newsletter

import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiResponse

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import kotlinx.coroutines.sync.withLock

interface NewsletterSubscriptionService : MobileApi {

    suspend fun subscribeToNewsletter(body: NewsletterSubscriptionBody): MobileApiResponse<String> {
        val url = MobileApi.Endpoint.APPLICATION.url

        suspend fun post(): MobileApiResponse<String> {
            val builder = HttpRequestBuilder().apply {
                url(url)
                setQueryParams(emptyMap(), emptyMap())
                setHeaders(emptyMap())
                setBody(body)
                method = HttpMethod.Post
            }
            // body() decodes the response into the declared return type; a mismatched payload
            // throws.
            return HttpStatement(builder, httpClient).execute().body()
        }

        // Requests are serialized through the API's mutex when it has one.
        val mutex = mutex
        // The local copy lets Kotlin smart-cast the mutex to non-null in the else branch.
        return if (mutex == null) {
            post()
        } else {
            mutex.withLock { post() }
        }
    }
}
