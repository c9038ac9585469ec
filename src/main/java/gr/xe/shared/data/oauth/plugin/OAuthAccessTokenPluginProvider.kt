/*
 * Supplies one installer that puts GetOAuthAccessTokenPlugin on any HttpClientConfig it is applied
 * to.
 */
package gr.xe.shared.data.oauth.plugin

import gr.xe.kotlinx.network.PluginProvider
import io.ktor.client.HttpClientConfig

interface OAuthAccessTokenPluginProvider : PluginProvider {
    override val plugins: List<(HttpClientConfig<*>) -> Unit>
        get() = listOf(
            { it.install(GetOAuthAccessTokenPlugin) }
        )
}
