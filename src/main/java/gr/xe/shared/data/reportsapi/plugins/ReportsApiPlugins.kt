/*
 * Sets up HTTP clients for the reports API by naming its remote-config entry and combining plugins
 * from both parent providers.
 */
package gr.xe.shared.data.reportsapi.plugins

import gr.xe.shared.data.oauth.plugin.OAuthAccessTokenPluginProvider
import gr.xe.shared.data.remoteconfig.api.RemoteConfigurablePluginProvider
import io.ktor.client.HttpClientConfig

interface ReportsApiPlugins : RemoteConfigurablePluginProvider, OAuthAccessTokenPluginProvider {
    override val remoteConfigApiName: String
        get() = "user_reports_api"

    /**
     * Both supers must be named because each parent defines plugins; the remote-config plugins
     * come first in the list.
     */
    override val plugins: List<HttpClientConfig<*>.() -> Unit>
        get() = super<RemoteConfigurablePluginProvider>.plugins + super<OAuthAccessTokenPluginProvider>.plugins
}
