/*
 * Reads HTTP details from Ktor request data and responses for OpenTelemetry's HTTP client
 * extractors. The extractors call these methods to name spans, set their status and fill their
 * attributes.
 */
package gr.xe.android.opentelemetry.ktor

import io.ktor.client.request.HttpRequestData
import io.ktor.client.statement.HttpResponse
import io.opentelemetry.instrumentation.api.instrumenter.http.HttpClientAttributesGetter

object KtorAttributesGetter : HttpClientAttributesGetter<HttpRequestData, HttpResponse> {
    /**
     * getAll returns null for an absent header; that case is turned into an empty list.
     */
    override fun getHttpRequestHeader(
        request: HttpRequestData,
        name: String,
    ): List<String> = request.headers.getAll(name) ?: emptyList()

    override fun getHttpRequestMethod(request: HttpRequestData): String =
        request.method.value

    override fun getHttpResponseHeader(
        request: HttpRequestData,
        response: HttpResponse,
        name: String,
    ): List<String> = response.headers.getAll(name) ?: emptyList()

    /**
     * The status code is the numeric value of the response status, for example 404.
     */
    override fun getHttpResponseStatusCode(
        request: HttpRequestData,
        response: HttpResponse,
        error: Throwable?,
    ): Int = response.status.value

    override fun getServerAddress(request: HttpRequestData): String =
        request.url.host

    override fun getServerPort(request: HttpRequestData): Int =
        request.url.port

    override fun getUrlFull(request: HttpRequestData): String =
        request.url.toString()
}
