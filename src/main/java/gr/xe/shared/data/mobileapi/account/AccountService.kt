/*
 * Sends account requests to the mobile API as default methods on an interface, so any MobileApi
 * implementer gets them once it supplies httpClient and mutex. Each method picks an endpoint URL
 * and builds a POST with the given object as payload and empty query parameter and header maps. It
 * then executes the request through Ktor and decodes the reply into a MobileApiResponse of the
 * method's type. The mutex, read once per call, decides whether the request is serialized against
 * other users of the same lock or sent directly when it is null. No state is kept between calls.
 */
package gr.xe.shared.data.mobileapi.account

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

interface AccountService :
    MobileApi {

    /**
     * Posts to the AD_TAKING endpoint rather than APPLICATION. Both branches below build an
     * identical request and differ only in whether the mutex is held while it runs.
     */
    suspend fun getUserContactDetails(body: GetUserContactDetailsBody): MobileApiResponse<UserContactDetails> {
        val endpointUrl = MobileApi.Endpoint.AD_TAKING.url
        // With a mutex, requests of this service run one at a time.
        val lock = mutex
        // Copying the property into a local lets the compiler smart-cast it to non-null for
        // withLock, and makes the null check and the locking use the same value.
        if (lock == null) {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(endpointUrl)
            // Both maps are passed empty, so this method adds no query parameters or headers of
            // its own.
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            // The object is handed to Ktor as is; how it is encoded depends on the serialization
            // installed on httpClient.
            builder.setBody(body)
            builder.method = HttpMethod.Post
            // execute() sends the request and body() decodes the reply into
            // MobileApiResponse<UserContactDetails>, the type taken from the return type; a reply
            // that cannot be decoded into it makes this call throw.
            return HttpStatement(builder, client).execute().body()
        }
        // withLock suspends until the mutex is free and releases it when the block finishes or
        // throws, so a failed request does not leave later calls waiting; the block's value is
        // returned.
        return lock.withLock {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(endpointUrl)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(body)
            builder.method = HttpMethod.Post
            HttpStatement(builder, client).execute().body()
        }
    }

    /**
     * Same request shape as getUserContactDetails, also on AD_TAKING, with the reply decoded into
     * UserInfo.
     */
    suspend fun getUserInfo(body: GetUserInfoBody): MobileApiResponse<UserInfo> {
        val endpointUrl = MobileApi.Endpoint.AD_TAKING.url
        val lock = mutex
        if (lock == null) {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(endpointUrl)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(body)
            builder.method = HttpMethod.Post
            return HttpStatement(builder, client).execute().body()
        }
        return lock.withLock {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(endpointUrl)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(body)
            builder.method = HttpMethod.Post
            HttpStatement(builder, client).execute().body()
        }
    }

    /**
     * Login goes to the APPLICATION endpoint, as do logout, register and remindPassword below.
     * Their URL, method and empty maps are the same, so only the payload type tells these four
     * requests apart.
     */
    suspend fun login(body: GetLoginBody): MobileApiResponse<GetLoginResponse> {
        val endpointUrl = MobileApi.Endpoint.APPLICATION.url
        val lock = mutex
        if (lock == null) {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(endpointUrl)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(body)
            builder.method = HttpMethod.Post
            return HttpStatement(builder, client).execute().body()
        }
        return lock.withLock {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(endpointUrl)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(body)
            builder.method = HttpMethod.Post
            HttpStatement(builder, client).execute().body()
        }
    }

    /**
     * The reply payload is decoded as an Int and passed back without being inspected here.
     */
    suspend fun logout(body: GetLogoutBody): MobileApiResponse<Int> {
        val endpointUrl = MobileApi.Endpoint.APPLICATION.url
        val lock = mutex
        if (lock == null) {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(endpointUrl)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(body)
            builder.method = HttpMethod.Post
            return HttpStatement(builder, client).execute().body()
        }
        return lock.withLock {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(endpointUrl)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(body)
            builder.method = HttpMethod.Post
            HttpStatement(builder, client).execute().body()
        }
    }

    /**
     * Same POST to APPLICATION as logout, with a CreateUserBody payload and an Int result.
     */
    suspend fun register(body: CreateUserBody): MobileApiResponse<Int> {
        val endpointUrl = MobileApi.Endpoint.APPLICATION.url
        val lock = mutex
        if (lock == null) {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(endpointUrl)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(body)
            builder.method = HttpMethod.Post
            return HttpStatement(builder, client).execute().body()
        }
        return lock.withLock {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(endpointUrl)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(body)
            builder.method = HttpMethod.Post
            HttpStatement(builder, client).execute().body()
        }
    }

    /**
     * When a mutex is set, it is held for the whole round trip, including decoding the body, as in
     * the other methods.
     */
    suspend fun remindPassword(body: RemindPasswordBody): MobileApiResponse<Int> {
        val endpointUrl = MobileApi.Endpoint.APPLICATION.url
        val lock = mutex
        if (lock == null) {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(endpointUrl)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(body)
            builder.method = HttpMethod.Post
            return HttpStatement(builder, client).execute().body()
        }
        return lock.withLock {
            val client = httpClient
            val builder = HttpRequestBuilder()
            builder.url(endpointUrl)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(body)
            builder.method = HttpMethod.Post
            HttpStatement(builder, client).execute().body()
        }
    }
}
