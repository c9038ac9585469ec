package gr.xe.kotlinx.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine

/**
 * Cache key for shared clients. Plugin lambdas compare by identity; Api.httpClient matches a list
 * that a getter builds anew on each call to a cached key by the lambdas' classes.
 */
internal data class HttpClientKey(
    val baseUrl: String,
    val plugins: List<HttpClientConfig<*>.() -> Unit>,
    val httpClientEngine: HttpClientEngine?,
)
