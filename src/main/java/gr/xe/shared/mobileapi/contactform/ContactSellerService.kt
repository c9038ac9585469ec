/*
 * Posts a contact-seller form body to the vertical's application endpoint and decodes the reply as
 * MobileApiResponse<Int>, locking the inherited mutex first when one exists.
 */
package gr.xe.shared.mobileapi.contactform

import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.mobileapi.base.MobileApi
import gr.xe.shared.mobileapi.base.MobileApiResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import kotlinx.coroutines.sync.withLock

interface ContactSellerService : MobileApi {

    suspend fun sendMail(
        vertical: String,
        body: ContactSellerBody
    ): MobileApiResponse<Int> {
        val _url: String = MobileApi.Endpoint.APPLICATION.from(vertical)

        // A local function, so both branches below issue the identical request.
        suspend fun send(): MobileApiResponse<Int> = httpClient.post {
            url(_url)
            setQueryParams(emptyMap(), emptyMap())
            setHeaders(emptyMap())
            setBody(body)
        }.body()

        // Requests are serialized through the shared mutex when one is provided
        val mutex = mutex
        // The local copy lets Kotlin smart-cast the mutex to non-null.
        return if (mutex == null) send() else mutex.withLock { send() }
    }
}
