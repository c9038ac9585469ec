package gr.xe.kotlinx.network

import io.ktor.client.engine.HttpClientEngine

/**
 * Cache key for shared clients. Plugins compare by their lambdas' classes, since a getter may build
 * new lambdas on each read (a retrier's captures its Api).
 */
internal data class HttpClientKey(
    val baseUrl: String,
    val pluginClasses: List<Class<*>>,
    val httpClientEngine: HttpClientEngine?,
)
