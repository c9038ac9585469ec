/*
 * Sets up the HTTP client for content API v9 jobs calls by naming its remote config entry and
 * joining the remote config plugins with the OAuth access token plugins.
 */
package gr.xe.shared.data.contentapi.v9.jobs.plugins

import gr.xe.shared.data.oauth.plugin.OAuthAccessTokenPluginProvider
import gr.xe.shared.data.remoteconfig.api.RemoteConfigurablePluginProvider
import io.ktor.client.HttpClientConfig

interface ContentApiPlugins : RemoteConfigurablePluginProvider, OAuthAccessTokenPluginProvider {
    override val remoteConfigApiName: String
        get() = "content_api_v9"

    /**
     * Both supertypes give plugins a body, so Kotlin requires this override; the merged list puts
     * the remote config plugins before the OAuth ones.
     */
    override val plugins: List<(HttpClientConfig<*>) -> Unit>
        get() = super<RemoteConfigurablePluginProvider>.plugins +
                super<OAuthAccessTokenPluginProvider>.plugins
}
