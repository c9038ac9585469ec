/*
 * Adds a Ktor retry plugin with effectively unlimited retries. It retries on exceptions including
 * timeouts, and on statuses that shouldRetry rejects, with exponential delays capped at one
 * minute.
 */
package gr.xe.kotlinx.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

interface RequestUnlimitedRetrier : PluginProvider {

    override val plugins: List<HttpClientConfig<*>.() -> Unit>
        get() = listOf(
            {
                install(HttpRequestRetry) {
                    maxRetries = Int.MAX_VALUE
                    retryIf { request, response -> shouldRetry(this, request, response) }
                    retryOnException(retryOnTimeout = true)
                    exponentialDelay(maxDelayMs = 60_000)
                }

            }
        )

    /**
     * By default it retries any status outside 200–299. Overriding this narrows or widens the
     * condition.
     */
    val shouldRetry: HttpRequestRetry.ShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean
        get() = { _, response -> !response.status.isSuccess() }
}
