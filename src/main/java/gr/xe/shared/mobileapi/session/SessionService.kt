/*
 * Posts a GetSessionBody to the authorization endpoint and decodes the reply as
 * MobileApiResponse<String>, running the request under the mutex whenever one is present.
 */
package gr.xe.shared.mobileapi.session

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

import kotlinx.coroutines.sync.withLock

interface SessionService : MobileApi {
    suspend fun getSession(body: GetSessionBody): MobileApiResponse<String> {
        val url = MobileApi.Endpoint.AUTHORIZATION.url

        // Local function, so the locked and unlocked paths send an identical request, each built
        // on a fresh builder.
        suspend fun send(): MobileApiResponse<String> {
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(body)
            builder.method = HttpMethod.Post
            // execute() sends the request, and body() decodes the reply into the declared return
            // type.
            return HttpStatement(builder, httpClient).execute().body()
        }

        // Without a mutex the request goes out directly; otherwise requests are serialized.
        val lock = mutex ?: return send()
        return lock.withLock { send() }
    }
}
