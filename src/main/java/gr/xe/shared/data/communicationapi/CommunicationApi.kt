/*
 * Provides a default base URL for communication API clients, chosen by build type.
 */
package gr.xe.shared.data.communicationapi

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.buildconfig.onLocalServer
import gr.xe.kotlinx.network.Api

interface CommunicationApi : Api {

    /**
     * Staging builds use the staging proxy and all others use production; either host is then
     * passed through onLocalServer.
     */
    override val baseUrl: String
        get() = (if (isStaging) "https://communication-api-proxy.staging.example/" else "https://communication-api-proxy.production.example/").onLocalServer()
}
