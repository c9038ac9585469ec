/*
 * Sets up the accounts API client with a base URL chosen by isStaging and passed through
 * onLocalServer, a remote-config name, and plugins from two providers.
 */
package gr.xe.shared.data.accountsapi

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.buildconfig.onLocalServer
import gr.xe.kotlinx.network.Api
import gr.xe.shared.data.oauth.plugin.OAuthAccessTokenPluginProvider
import gr.xe.shared.data.remoteconfig.api.RemoteConfigurablePluginProvider

import io.ktor.client.HttpClientConfig

interface AccountsApi : Api, RemoteConfigurablePluginProvider, OAuthAccessTokenPluginProvider {
    override val baseUrl: String
        get() = when {
            isStaging -> "https://accounts-api-proxy.staging.portal.example"
            else -> "https://accounts-api-proxy.production.portal.example"
        }.onLocalServer()
    override val remoteConfigApiName: String
        get() = "accounts_api"
    /**
     * Both parents supply plugins, so each must be named with super<...>; remote-config plugins
     * come first in the list.
     */
    override val plugins: List<HttpClientConfig<*>.() -> Unit>
        get() = super<RemoteConfigurablePluginProvider>.plugins +
                super<OAuthAccessTokenPluginProvider>.plugins
}
