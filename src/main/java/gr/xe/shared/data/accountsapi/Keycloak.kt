/*
 * Gives the Keycloak realm base URL, staging or production per isStaging, passed through
 * onLocalServer.
 */
package gr.xe.shared.data.accountsapi

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.buildconfig.onLocalServer

abstract class Keycloak {
    companion object {
        /**
         * A getter, so the URL is recomputed on every read.
         */
        val baseUrl: String
            get() = when {
                isStaging -> "https://stg.portal.example/auth/realms/portal"
                else -> "https://www.portal.example/auth/realms/portal"
            }.onLocalServer()
    }
}
