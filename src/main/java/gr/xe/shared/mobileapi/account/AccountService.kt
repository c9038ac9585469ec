/*
 * Sends account actions (login, user info lookup, logout, password reminder and registration) to
 * the mobile API and decodes each reply into a MobileApiResponse typed for that call. Each method
 * picks an endpoint URL from MobileApi.Endpoint and wraps the caller's MobileApiRequest in its own
 * body class. It then builds and executes the request, either directly or while holding the
 * inherited mutex. The HTTP client is fetched from getHttpClient on every call, inside the lock
 * when there is one.
 */
package gr.xe.shared.mobileapi.account

import gr.xe.kotlinx.network.getHttpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.mobileapi.base.GenericBody
import gr.xe.shared.mobileapi.base.MobileApi
import gr.xe.shared.mobileapi.base.MobileApiRequest
import gr.xe.shared.mobileapi.base.MobileApiResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

// Every call is a POST; when the service provides a mutex, requests are serialized through it.
@Suppress("LocalVariableName")
interface AccountService : MobileApi {
    /**
     * Wraps the request in GetLoginBody and posts it to the APPLICATION endpoint. The result is
     * decoded as MobileApiResponse<GetLoginResponse>.
     */
    suspend fun login(body: MobileApiRequest<GetLoginBody.ActionArgs>): MobileApiResponse<GetLoginResponse> {
        val _path = MobileApi.Endpoint.APPLICATION.url
        val _bodyValue = GetLoginBody(body)
        // The inherited property is read once into a local. Kotlin cannot smart-cast an interface
        // property after a null check, and the local also keeps the check and the lock on the same
        // instance.
        val _mutex = mutex
        if (_mutex == null) {
            // Both branches build identical requests and differ only in whether the lock is held,
            // so any change to one branch must be copied to the other.
            val _client = getHttpClient()
            val _builder = HttpRequestBuilder()
            _builder.url(_path)
            _builder.setQueryParams(emptyMap(), emptyMap())
            _builder.setHeaders(emptyMap())
            _builder.setBody(_bodyValue)
            _builder.method = HttpMethod.Post
            // body<T>() throws if the response cannot be converted to the requested type, so
            // callers see an exception rather than a null response.
            return HttpStatement(_builder, _client).execute().body<MobileApiResponse<GetLoginResponse>>()
        }
        // The lock covers getting the client, sending and decoding, and withLock releases it even
        // when a step throws. A kotlinx Mutex is not reentrant, so calling another method of this
        // service from inside this block would suspend forever.
        return _mutex.withLock {
            val _client = getHttpClient()
            val _builder = HttpRequestBuilder()
            _builder.url(_path)
            _builder.setQueryParams(emptyMap(), emptyMap())
            _builder.setHeaders(emptyMap())
            _builder.setBody(_bodyValue)
            _builder.method = HttpMethod.Post
            HttpStatement(_builder, _client).execute().body<MobileApiResponse<GetLoginResponse>>()
        }
    }

    /**
     * This is the only call here sent to the AD_TAKING endpoint rather than APPLICATION. It takes
     * the shared GenericBody arguments and wraps them in GetUserInfoBody.
     */
    suspend fun getUserInfo(body: MobileApiRequest<GenericBody.ActionArgs>): MobileApiResponse<UserInfo> {
        val _path = MobileApi.Endpoint.AD_TAKING.url
        val _bodyValue = GetUserInfoBody(body)
        val _mutex = mutex
        if (_mutex == null) {
            val _client = getHttpClient()
            val _builder = HttpRequestBuilder()
            _builder.url(_path)
            _builder.setQueryParams(emptyMap(), emptyMap())
            _builder.setHeaders(emptyMap())
            _builder.setBody(_bodyValue)
            _builder.method = HttpMethod.Post
            // Decodes the reply as MobileApiResponse<UserInfo>. A mismatched payload fails here,
            // not at the call site.
            return HttpStatement(_builder, _client).execute().body<MobileApiResponse<UserInfo>>()
        }
        return _mutex.withLock {
            val _client = getHttpClient()
            val _builder = HttpRequestBuilder()
            _builder.url(_path)
            _builder.setQueryParams(emptyMap(), emptyMap())
            _builder.setHeaders(emptyMap())
            _builder.setBody(_bodyValue)
            _builder.method = HttpMethod.Post
            HttpStatement(_builder, _client).execute().body<MobileApiResponse<UserInfo>>()
        }
    }

    /**
     * Sends GenericBody arguments wrapped in GetLogoutBody to the APPLICATION endpoint. The reply
     * payload is decoded only as an Int.
     */
    suspend fun logout(body: MobileApiRequest<GenericBody.ActionArgs>): MobileApiResponse<Int> {
        val _path = MobileApi.Endpoint.APPLICATION.url
        val _bodyValue = GetLogoutBody(body)
        val _mutex = mutex
        if (_mutex == null) {
            val _client = getHttpClient()
            val _builder = HttpRequestBuilder()
            _builder.url(_path)
            _builder.setQueryParams(emptyMap(), emptyMap())
            _builder.setHeaders(emptyMap())
            _builder.setBody(_bodyValue)
            _builder.method = HttpMethod.Post
            return HttpStatement(_builder, _client).execute().body<MobileApiResponse<Int>>()
        }
        // With a mutex present, logout waits behind any request already holding it, so it runs
        // strictly after that request finishes.
        return _mutex.withLock {
            val _client = getHttpClient()
            val _builder = HttpRequestBuilder()
            _builder.url(_path)
            _builder.setQueryParams(emptyMap(), emptyMap())
            _builder.setHeaders(emptyMap())
            _builder.setBody(_bodyValue)
            _builder.method = HttpMethod.Post
            HttpStatement(_builder, _client).execute().body<MobileApiResponse<Int>>()
        }
    }

    /**
     * Wraps RemindPasswordBody arguments and posts them to the APPLICATION endpoint, decoding an
     * Int payload like logout and register.
     */
    suspend fun remindPassword(body: MobileApiRequest<RemindPasswordBody.ActionArgs>): MobileApiResponse<Int> {
        val _path = MobileApi.Endpoint.APPLICATION.url
        val _bodyValue = RemindPasswordBody(body)
        val _mutex = mutex
        if (_mutex == null) {
            val _client = getHttpClient()
            val _builder = HttpRequestBuilder()
            _builder.url(_path)
            _builder.setQueryParams(emptyMap(), emptyMap())
            _builder.setHeaders(emptyMap())
            _builder.setBody(_bodyValue)
            _builder.method = HttpMethod.Post
            return HttpStatement(_builder, _client).execute().body<MobileApiResponse<Int>>()
        }
        return _mutex.withLock {
            val _client = getHttpClient()
            val _builder = HttpRequestBuilder()
            _builder.url(_path)
            _builder.setQueryParams(emptyMap(), emptyMap())
            _builder.setHeaders(emptyMap())
            _builder.setBody(_bodyValue)
            _builder.method = HttpMethod.Post
            HttpStatement(_builder, _client).execute().body<MobileApiResponse<Int>>()
        }
    }

    /**
     * Wraps CreateUserBody arguments and posts them to the APPLICATION endpoint. The reply payload
     * is decoded only as an Int.
     */
    suspend fun register(body: MobileApiRequest<CreateUserBody.ActionArgs>): MobileApiResponse<Int> {
        val _path = MobileApi.Endpoint.APPLICATION.url
        val _bodyValue = CreateUserBody(body)
        val _mutex = mutex
        if (_mutex == null) {
            val _client = getHttpClient()
            val _builder = HttpRequestBuilder()
            _builder.url(_path)
            _builder.setQueryParams(emptyMap(), emptyMap())
            _builder.setHeaders(emptyMap())
            _builder.setBody(_bodyValue)
            _builder.method = HttpMethod.Post
            return HttpStatement(_builder, _client).execute().body<MobileApiResponse<Int>>()
        }
        return _mutex.withLock {
            val _client = getHttpClient()
            val _builder = HttpRequestBuilder()
            _builder.url(_path)
            _builder.setQueryParams(emptyMap(), emptyMap())
            _builder.setHeaders(emptyMap())
            _builder.setBody(_bodyValue)
            _builder.method = HttpMethod.Post
            HttpStatement(_builder, _client).execute().body<MobileApiResponse<Int>>()
        }
    }
}
