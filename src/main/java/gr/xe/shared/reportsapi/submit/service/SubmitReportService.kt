/*
 * Posts a Report as the request body to /report, with the app check token in a header. Each call
 * builds a new request in the local send function, which runs directly or, when mutex is not null,
 * under that lock.
 */
package gr.xe.shared.reportsapi.submit.service

import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.reportsapi.UserReportsApi
import gr.xe.shared.reportsapi.submit.service.request.report.Report
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

interface SubmitReportService : UserReportsApi {

    suspend fun submitReport(
        appCheckToken: String,
        body: Report
    ) {
        // Only the token header is set; the empty maps add no query parameters.
        val headers = mapOf(headerAppCheckToken to appCheckToken)
        val queryParams = emptyMap<String, String>()
        val listQueryParams = emptyMap<String, List<String>>()

        suspend fun send(): Unit {
            val builder = HttpRequestBuilder()
            builder.url("/report")
            builder.setQueryParams(queryParams, listQueryParams)
            builder.setHeaders(headers)
            builder.setBody(body)
            builder.method = HttpMethod.Post
            // The reply is read as Unit, so its content is dropped; failures from execute reach
            // the caller.
            return HttpStatement(builder, httpClient).execute().body<Unit>()
        }

        // Requests are serialized when the API provides a mutex
        val mutex = mutex
        if (mutex == null) {
            return send()
        }
        return mutex.withLock { send() }
    }

}
