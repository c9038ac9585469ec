/*
 * Builds configured Ktor clients for an Api and caches them for the process. The cache is keyed by
 * base URL, plugin lambda classes and engine, so Apis with equal keys share one client.
 * Api.httpClient looks up the cache and calls createHttpClient on a miss.
 */
package gr.xe.kotlinx.network

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import gr.xe.kotlinx.buildconfig.isDebugBuild
import gr.xe.kotlinx.json.json

/**
 * Entries are added on misses and never removed here.
 */
private val httpClients: MutableMap<HttpClientKey, HttpClient> = mutableMapOf()

@Suppress("FunctionName")
private fun Api.HttpClient(
    clientConfigBlock: HttpClientConfig<*>.() -> Unit,
) = httpClientEngine
    ?.let { engine -> io.ktor.client.HttpClient(engine, clientConfigBlock) }
    ?: io.ktor.client.HttpClient(clientConfigBlock)


fun Api.createHttpClient(
    baseUrl: String,
): HttpClient {
    return this.HttpClient {
        // A status of 300 or above throws, so the Api functions decode only successful responses.
        expectSuccess = true
        //Set Defaults, not case related
        defaultRequest {
            contentType(ContentType.Application.Json)
            url(baseUrl)
        }

        //Json
        install(ContentNegotiation) {
            json(json)
        }

        // The Api's plugin lambdas run after the JSON setup and before the timeout and logging
        // plugins are installed.
        for (plugin in this@createHttpClient.plugins) {
            install(plugin)
        }

        install(HttpTimeout) {
            requestTimeoutMillis = 60_000
        }

        install(Logging) {
            // Outside debug builds logging is turned off.
            level = if (isDebugBuild) LogLevel.ALL else LogLevel.NONE
        }
    }
}

val Api.httpClient: HttpClient
    get() {
        // The key is rebuilt on every access, so the plugins getter runs each time.
        val clientKey = HttpClientKey(baseUrl, plugins.map { it.javaClass }, httpClientEngine)
        return httpClients[clientKey] ?: createHttpClient(
            baseUrl = baseUrl
        ).also { client ->
            httpClients[clientKey] = client
        }
    }
