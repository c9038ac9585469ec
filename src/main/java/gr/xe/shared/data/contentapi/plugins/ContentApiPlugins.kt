/*
 * Plugin provider contract that, unless overridden, reads its remote configuration under the fixed
 * name "content_api".
 */
package gr.xe.shared.data.contentapi.plugins

import gr.xe.shared.data.remoteconfig.api.RemoteConfigurablePluginProvider

/**
 * Configuration for Content API plugins.
 */
interface ContentApiPlugins: RemoteConfigurablePluginProvider {
    override val remoteConfigApiName: String
        get() = "content_api"
}
