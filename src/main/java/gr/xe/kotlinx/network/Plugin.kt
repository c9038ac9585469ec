/*
 * Runs a plugin lambda on the client config so it installs like a Ktor plugin.
 */
package gr.xe.kotlinx.network

import io.ktor.client.HttpClientConfig

fun HttpClientConfig<*>.install(
    plugin: HttpClientConfig<*>.() -> Unit
) {
    plugin()
}
