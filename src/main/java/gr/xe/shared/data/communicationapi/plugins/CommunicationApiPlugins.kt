/*
 * Fixes the remote-config API name for communication API plugin providers as "communication_api";
 * implementers may override it.
 */
package gr.xe.shared.data.communicationapi.plugins

import gr.xe.shared.data.remoteconfig.api.RemoteConfigurablePluginProvider

interface CommunicationApiPlugins : RemoteConfigurablePluginProvider {
    override val remoteConfigApiName: String
        get() = "communication_api"
}
