/*
 * Sends a contact-seller form as a POST to the application endpoint of a vertical and decodes the
 * reply as a MobileApiResponse of Int. Because the code sits in the interface's default method,
 * every implementer gets it unchanged. When the inherited mutex is non-null, building, sending and
 * decoding all run inside its lock.
 */
package gr.xe.shared.data.mobileapi.contactform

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

public interface ContactSellerService : MobileApi {

    /**
     * Posts the contact form body to the application endpoint of the given vertical.
     *
     * @param vertical `vertical`: Vertical for which is the action.
     *
     * @return [MobileApiResponse]
     */
    public suspend fun sendMail(
        vertical: String,
        body: ContactSellerBody
    ): MobileApiResponse<Int> {
        val url = MobileApi.Endpoint.APPLICATION.from(vertical)
        val requestBody = body
        // Copied into a local so the null check can smart-cast it for withLock, which an interface
        // property does not allow.
        val mutex = mutex
        // Requests are serialized only when the api provides a mutex
        if (mutex == null) {
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(requestBody)
            builder.method = HttpMethod.Post
            return HttpStatement(builder, httpClient).execute().call.body<MobileApiResponse<Int>>()
        }
        return mutex.withLock {
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(requestBody)
            builder.method = HttpMethod.Post
            // The decoded body is the lambda's result, so the lock is released only after the
            // response body has been read.
            HttpStatement(builder, httpClient).execute().call.body<MobileApiResponse<Int>>()
        }
    }
}
