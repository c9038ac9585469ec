/*
 * Gives implementers a default plugin list whose only entry installs the bearer-token plugin on
 * the given client config.
 */
package gr.xe.shared.data.googleoauth.plugin

import gr.xe.kotlinx.network.PluginProvider
import io.ktor.client.HttpClientConfig

interface GoogleOAuthAccessTokenPluginProvider : PluginProvider {

    override val plugins: List<(HttpClientConfig<*>) -> Unit>
        get() = listOf { config ->
            config.install(GetGoogleOAuthAccessTokenPlugin)
        }
}
