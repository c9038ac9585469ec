/*
 * Describes the geography service. Its base address picks the staging or production host and then
 * passes through onLocalServer. It also gives the name it uses for remote configuration.
 */
package gr.xe.shared.data.geoapi

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.buildconfig.onLocalServer
import gr.xe.kotlinx.network.Api
import gr.xe.shared.data.remoteconfig.api.RemoteConfigurablePluginProvider

interface GeoApi : Api, RemoteConfigurablePluginProvider {

    override val baseUrl: String
        get() = (if (isStaging) {
            "https://geography.staging.example/"
        } else {
            "https://geography.production.example/"
        }).onLocalServer()

    override val remoteConfigApiName: String
        get() = "geo_api"
    companion object {
        /**
         * Evaluated on every read, so the realm follows the current staging flag.
         */
        val realm: String get() = if (isStaging) "testPan" else getProductionRealm()
    }
}
