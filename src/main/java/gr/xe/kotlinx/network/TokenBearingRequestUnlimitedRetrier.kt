/*
 * Narrows the unlimited retrier's retry rule to failed responses whose request carried a usable
 * bearer token.
 */
package gr.xe.kotlinx.network

import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess

interface TokenBearingRequestUnlimitedRetrier : RequestUnlimitedRetrier {
  // Retries only failed requests that carried a non-blank bearer token.
  override val shouldRetry: HttpRequestRetry.ShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean
    get() = { request, response ->
      val token = request.headers[HttpHeaders.Authorization]?.removePrefix("Bearer")?.trim()
      !(token.isNullOrBlank() || response.status.isSuccess())
    }
}
