/*
 * Builds account requests on the httpClient that AccountsApi provides. Each method assembles a
 * path, the app check token header, and empty query parameters and fragments, then wraps the
 * request in a lambda. The lambda runs under the API's mutex when one is set, otherwise directly.
 */
package gr.xe.shared.data.accountsapi.accounts.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.accountsapi.AccountsApi
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

interface AccountsService : AccountsApi {

    suspend fun deactivateAccount(
        appCheckToken: String,
        accountId: String,
        body: DeactivateAccountBody
    ) {
        // accountId is interpolated as given, so "42" gives /accounts/42/status/deactivate.
        val path = "/accounts/${accountId}/status/deactivate"
        val headers = mapOf(headerAppCheckToken to appCheckToken)
        val queryParameters = emptyMap<String, String>()
        val fragments = emptyMap<String, List<String>>()

        val apiCall: suspend () -> Unit = {
            httpClient.request {
                url(urlString = path)
                this.setQueryParams(queryParameters, fragments)
                this.setHeaders(headers)
                setBody(body)
                method = HttpMethod.Put
            }.body<Unit>()
        }
        // withLock returns the lambda's Unit, which is non-null, so the elvis branch calls apiCall
        // only when mutex is null and never runs it twice.
        mutex?.withLock { apiCall() } ?: apiCall()
    }

    suspend fun getAccount(
        appCheckToken: String,
        accountId: String
    ) {
        // The response body is read as Unit, so getAccount hands no account data back to its
        // caller.
        val path = "/accounts/${accountId}"
        val headers = mapOf(headerAppCheckToken to appCheckToken)
        val queryParameters = emptyMap<String, String>()
        val fragments = emptyMap<String, List<String>>()

        val apiCall: suspend () -> HttpResponse = {
            httpClient.request {
                url(urlString = path)
                this.setQueryParams(queryParameters, fragments)
                this.setHeaders(headers)
                method = HttpMethod.Get
            }
        }
        // Only the request itself is guarded by the mutex; the body is read afterwards.
        (mutex?.withLock { apiCall() } ?: apiCall()).body<Unit>()
    }
}
