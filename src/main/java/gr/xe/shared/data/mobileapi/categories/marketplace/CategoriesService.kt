/*
 * Posts the given body to the application endpoint and decodes the reply as a MobileApiResponse
 * holding CategoryOthers items, running the whole exchange under the API's mutex when one is set.
 */
package gr.xe.shared.data.mobileapi.categories.marketplace

import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.sync.withLock

interface CategoriesService : MobileApi {
    public suspend fun getCategoriesInfo(
        body: GetCategoriesInfoBody,
    ): MobileApiResponse<List<CategoryOthers>> {
        val url = MobileApi.Endpoint.APPLICATION.url

        // Builds a fresh request on every call, so the locked and unlocked paths send identical
        // requests.
        suspend fun send(): MobileApiResponse<List<CategoryOthers>> {
            val httpClient = httpClient
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(emptyMap())
            builder.setBody(body)
            builder.method = HttpMethod.Post
            val response = HttpStatement(builder, httpClient).execute()
            // If the decoded body is null or of another type, this cast throws instead of
            // returning.
            return response.call.bodyNullable(typeInfo<MobileApiResponse<List<CategoryOthers>>>())
                as MobileApiResponse<List<CategoryOthers>>
        }

        // When the API provides a mutex, requests run one at a time under it
        val mutex = mutex ?: return send()
        // withLock releases the lock even if send throws, and later callers suspend until the
        // current response is decoded.
        return mutex.withLock { send() }
    }
}
