package gr.xe.kotlinx.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine

/**
 * Cache key for shared clients. Plugin lambdas compare by identity, so a getter that builds a new
 * list of new lambdas on each call yields a new key and a new client.
 */
internal data class HttpClientKey(
    val baseUrl: String,
    val plugins: List<HttpClientConfig<*>.() -> Unit>,
    val httpClientEngine: HttpClientEngine?,
)
