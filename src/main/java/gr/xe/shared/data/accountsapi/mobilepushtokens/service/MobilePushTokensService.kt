/*
 * As a default interface method, POSTs a user's push token to the accounts API, with the app-check
 * token as a header and the body object as the payload, and discards the response. When
 * AccountsApi supplies a mutex, the POST runs only while holding it.
 */
package gr.xe.shared.data.accountsapi.mobilepushtokens.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.accountsapi.AccountsApi
import gr.xe.shared.data.accountsapi.mobilepushtokens.model.CreateMobilePushTokenBody
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

interface MobilePushTokensService : AccountsApi {
    suspend fun createMobilePushToken(
        appCheckToken: String,
        userId: String,
        body: CreateMobilePushTokenBody
    ) {
        // userId goes straight into the path, so "42" gives /users/42/tokens/mobile-push-tokens.
        val url = "/users/$userId/tokens/mobile-push-tokens"
        val headers = mapOf(headerAppCheckToken to appCheckToken)

        // The local function builds a fresh request on each call, so the locked and unlocked
        // branches send the same request.
        suspend fun post() {
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(headers)
            builder.setBody(body)
            builder.method = HttpMethod.Post
            // Reading the response body as Unit means no response content reaches callers.
            HttpStatement(builder, httpClient).execute().body<Unit>()
        }

        // Requests run under the api's mutex when one is provided
        val lock = mutex
        if (lock == null) {
            post()
        } else {
            lock.withLock { post() }
        }
    }
}
