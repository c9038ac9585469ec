/*
 * Sends a newsletter subscription as a POST to the application endpoint and decodes the reply as a
 * MobileApiResponse of String. When the API's mutex is present, it is held for both the request
 * and the decode.
 */
package gr.xe.shared.mobileapi.newsletter

import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.mobileapi.base.MobileApi
import gr.xe.shared.mobileapi.base.MobileApiResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal interface NewsletterSubscriptionService : MobileApi {

    suspend fun subscribeToNewsletter(
        body: NewsletterSubscriptionBody
    ): MobileApiResponse<String> {
        val endpointUrl = MobileApi.Endpoint.APPLICATION.url
        // Read once into a local so the instance that is locked is the same one that is unlocked.
        val mutex = mutex
        // When the API provides a mutex, requests are serialized through it
        mutex?.lock()
        try {
            val response = HttpStatement(
                HttpRequestBuilder().apply {
                    url(endpointUrl)
                    setQueryParams(emptyMap(), emptyMap())
                    setHeaders(emptyMap())
                    setBody(body)
                    method = HttpMethod.Post
                },
                httpClient
            ).execute()
            return response.body()
        } finally {
            // Runs even when execute or body throws, so the lock is never left held.
            mutex?.unlock()
        }
    }

}
