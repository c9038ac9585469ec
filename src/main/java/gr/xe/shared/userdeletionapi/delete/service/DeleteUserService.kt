/*
 * Sends a deletion request as a POST to the root path. It carries the App Check token, the SNS
 * topic ARN supplied by the implementing API, and a fixed Greek Accept-Language header. If the API
 * exposes a mutex, the same request is built and sent inside withLock, so concurrent deletions run
 * one at a time. Otherwise it is sent at once. The response is read as Unit, so the caller sees
 * only completion or a thrown error.
 */
package gr.xe.shared.userdeletionapi.delete.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.userdeletionapi.delete.UserDeletionSnsApi
import gr.xe.shared.userdeletionapi.delete.service.data.DeleteUserBody
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

/**
 * Header name under which the SNS topic ARN accompanies each deletion request.
 */
private const val SNS_ARN_TOPIC_HEADER = "x-amz-sns-topic-arn"

interface DeleteUserService : UserDeletionSnsApi {
    /**
     * This deletes a user in AWS SNS Delete User API
     *
     *
     * @param appCheckToken App Check token for verification.
     * @param body User details (username).
     */
    suspend fun deleteUser(
        appCheckToken: String,
        body: DeleteUserBody,
    ) {
        val path = "/"
        val headers = mapOf(
            headerAppCheckToken to appCheckToken,
            SNS_ARN_TOPIC_HEADER to snsArnTopic,
            "Accept-Language" to "el",
        )
        // The mutex is copied to a local value so that the null check smart-casts it, because an
        // interface property cannot be smart-cast.
        val lock = mutex
        if (lock == null) {
            val httpClient = httpClient
            val builder = HttpRequestBuilder()
            builder.url(path)
            // No query parameters are sent; both maps are empty.
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(headers)
            builder.setBody(body)
            builder.method = HttpMethod.Post
            // Reading the body as Unit waits for the response and discards its content.
            return HttpStatement(builder, httpClient).execute().body<Unit>()
        }
        // Requests are serialized when the API provides a mutex
        return lock.withLock {
            val httpClient = httpClient
            val builder = HttpRequestBuilder()
            builder.url(path)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(headers)
            builder.setBody(body)
            builder.method = HttpMethod.Post
            HttpStatement(builder, httpClient).execute().body<Unit>()
        }
    }
}
