/*
 * Supplies client config lambdas. By default there are none, leaving only the base setup.
 */
package gr.xe.kotlinx.network

import io.ktor.client.HttpClientConfig

interface PluginProvider {

    val plugins: List<HttpClientConfig<*>.() -> Unit> get() = emptyList()
}
