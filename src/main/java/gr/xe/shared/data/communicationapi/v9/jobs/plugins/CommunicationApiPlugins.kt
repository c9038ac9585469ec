/*
 * Merges the remote-config and OAuth access-token plugin lists into one HTTP client setup, and
 * names the API for remote config.
 */
package gr.xe.shared.data.communicationapi.v9.jobs.plugins

import gr.xe.shared.data.oauth.plugin.OAuthAccessTokenPluginProvider
import gr.xe.shared.data.remoteconfig.api.RemoteConfigurablePluginProvider
import io.ktor.client.HttpClientConfig

interface CommunicationApiPlugins : RemoteConfigurablePluginProvider, OAuthAccessTokenPluginProvider {
    /**
     * Both parents declare plugins, so super<> picks each one; remote-config entries come before
     * OAuth ones.
     */
    override val plugins: List<(HttpClientConfig<*>) -> Unit>
        get() =
            super<RemoteConfigurablePluginProvider>.plugins +
                super<OAuthAccessTokenPluginProvider>.plugins

    override val remoteConfigApiName: String
        get() = "communication_api_v9"
}
