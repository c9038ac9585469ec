package gr.xe.shared.data.savedsearchesapi.v11

import gr.xe.shared.data.oauth.plugin.OAuthAccessTokenPluginProvider
import gr.xe.shared.data.remoteconfig.api.RemoteConfigurablePluginProvider
import io.ktor.client.HttpClientConfig

/** Plugins for the Saved Searches API. */
interface SavedSearchesApiPlugins :
    RemoteConfigurablePluginProvider,
    OAuthAccessTokenPluginProvider {

    /**
     * Both parent interfaces define getPlugins, so Kotlin requires this override. Remote-config
     * plugins come first, then the OAuth plugins.
     */
    override fun getPlugins(): List<HttpClientConfig<*>.() -> Unit> {
        return super<RemoteConfigurablePluginProvider>.getPlugins() +
                super<OAuthAccessTokenPluginProvider>.getPlugins()
    }

    override fun getRemoteConfigApiName(): String = "saved_searches_api_v11"
}
