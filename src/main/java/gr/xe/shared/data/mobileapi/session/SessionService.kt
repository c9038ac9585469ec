/*
 * Posts a GetSessionBody to the authorization endpoint and decodes the reply as a
 * MobileApiResponse<String>. The request is built by hand with empty query parameters and headers,
 * then run on the shared httpClient. When the API exposes a mutex, the whole send runs under it.
 */
package gr.xe.shared.data.mobileapi.session

import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiResponse

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import kotlinx.coroutines.sync.withLock

interface SessionService : MobileApi {
    suspend fun getSession(
        body: GetSessionBody,
    ): MobileApiResponse<String> {
        val url = MobileApi.Endpoint.AUTHORIZATION.url

        // Sends the POST request and reads the typed response body.
        suspend fun send(): MobileApiResponse<String> {
            val httpClient = httpClient
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(body)
            builder.method = HttpMethod.Post
            // execute() suspends until the response is received, and body() then decodes it into
            // the expected response type.
            val response: HttpResponse = HttpStatement(builder, httpClient).execute()
            return response.body<MobileApiResponse<String>>()
        }

        // Requests are serialized when the API provides a mutex.
        val mutex = this.mutex ?: return send()
        return mutex.withLock { send() }
    }
}
