/*
 * Sends one file as a multipart POST to the /upload path and returns the response body as a
 * String, which callers use as an attachment key. The headers and form content are built once,
 * before any request is made. A local upload function then assembles an HttpRequestBuilder and
 * executes it through httpClient. The request is wrapped in a lock only when a mutex is available.
 */
package gr.xe.shared.data.communicationapi.contactform.upload.service

import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.communicationapi.CommunicationApi
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.quote
import kotlinx.coroutines.sync.withLock

interface UploadService : CommunicationApi {

    suspend fun getAttachmentKey(
        appCheckToken: String,
        acceptHeader: String = "*/*",
        fileName: String,
        fileContents: ByteArray,
        fileMimeType: String,
    ): String {
        val headers = mapOf(
            headerAppCheckToken to appCheckToken,
            HttpHeaders.Accept to acceptHeader
        )
        val content = MultiPartFormDataContent(
            formData {
                append(
                    key = "file",
                    value = fileContents,
                    headers = Headers.build {
                        append(HttpHeaders.ContentType, fileMimeType)
                        // quote() wraps the name in double quotes, so a name with spaces or
                        // semicolons stays a single filename parameter.
                        append(
                            HttpHeaders.ContentDisposition,
                            "filename=${fileName.quote()}"
                        )
                    }
                )
            }
        )

        suspend fun upload(): String {
            val httpClient = httpClient
            val builder = HttpRequestBuilder()
            builder.url("/upload")
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(headers)
            builder.setBody(content)
            builder.method = HttpMethod.Post
            // body() reads the response as a String, which becomes the returned attachment key.
            return HttpStatement(builder, httpClient).execute().body()
        }

        // when a mutex is provided, the whole request is performed while holding it
        val requestMutex = mutex
        return if (requestMutex == null) {
            upload()
        } else {
            // Callers that share this mutex therefore have their uploads run one at a time.
            requestMutex.withLock { upload() }
        }
    }

}
