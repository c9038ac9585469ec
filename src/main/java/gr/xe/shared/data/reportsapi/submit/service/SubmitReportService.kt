/*
 * Sends a report as a POST to /report, with the app-check token as a header and the Report as the
 * body. The interface takes its base URL, client and plugins from UserReportsApi and
 * ReportsApiPlugins, so an implementer supplies only the engine. The request is built inside a
 * local function and runs under a mutex whenever the API provides one.
 */
package gr.xe.shared.data.reportsapi.submit.service

import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.reportsapi.UserReportsApi
import gr.xe.shared.data.reportsapi.plugins.ReportsApiPlugins
import gr.xe.shared.data.reportsapi.submit.service.request.report.Report
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

internal interface SubmitReportService : UserReportsApi, ReportsApiPlugins {
    suspend fun submitReport(appCheckToken: String, body: Report) {
        val headers = mapOf(headerAppCheckToken to appCheckToken)

        // The request is wrapped in a local function so that both the locked branch and the
        // unlocked branch send it the same way.
        suspend fun post(): Unit {
            val httpClient = httpClient
            val builder = HttpRequestBuilder()
            builder.url("/report")
            // No query parameters are added because both maps are empty.
            builder.setQueryParams(emptyMap(), emptyMap())
            builder.setHeaders(headers)
            builder.setBody(body)
            builder.method = HttpMethod.Post
            // The response body is read as Unit, so the caller gets no response content.
            return HttpStatement(builder, httpClient).execute().body()
        }

        // When the API provides a mutex, the request runs while holding it.
        val mutex = mutex
        if (mutex == null) {
            post()
        } else {
            mutex.withLock { post() }
        }
    }
}
