package gr.xe.shared.data.savedsearchesapi.v11

import gr.xe.shared.data.oauth.plugin.OAuthAccessTokenPluginProvider
import gr.xe.shared.data.remoteconfig.api.RemoteConfigurablePluginProvider
import io.ktor.client.HttpClientConfig

/** Plugins for the Saved Searches API. */
interface SavedSearchesApiPlugins :
    RemoteConfigurablePluginProvider,
    OAuthAccessTokenPluginProvider {

    /**
     * Both parent interfaces define plugins, so Kotlin requires this override. Remote-config
     * plugins come first, then the OAuth plugins.
     */
    override val plugins: List<HttpClientConfig<*>.() -> Unit>
        get() = super<RemoteConfigurablePluginProvider>.plugins +
                super<OAuthAccessTokenPluginProvider>.plugins

    override val remoteConfigApiName: String get() = "saved_searches_api_v11"
}
