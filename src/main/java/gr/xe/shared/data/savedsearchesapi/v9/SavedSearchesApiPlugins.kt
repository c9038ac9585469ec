/*
 * Merges the remote-config and OAuth access-token plugin providers into one plugin list,
 * registered for remote configuration under the fixed name saved_searches_api_v9.
 */
package gr.xe.shared.data.savedsearchesapi.v9

import gr.xe.shared.data.oauth.plugin.OAuthAccessTokenPluginProvider
import gr.xe.shared.data.remoteconfig.api.RemoteConfigurablePluginProvider
import io.ktor.client.HttpClientConfig

interface SavedSearchesApiPlugins : RemoteConfigurablePluginProvider, OAuthAccessTokenPluginProvider {
    override val remoteConfigApiName: String
        get() = "saved_searches_api_v9"
    /**
     * Both parents declare plugins, so Kotlin requires this explicit override; the remote-config
     * plugins come first in the concatenated list, followed by the OAuth ones.
     */
    override val plugins: List<HttpClientConfig<*>.() -> Unit>
        get() = super<RemoteConfigurablePluginProvider>.plugins + super<OAuthAccessTokenPluginProvider>.plugins
}
