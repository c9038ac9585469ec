/*
 * Gives content API clients a base URL: the staging host when isStaging is true, otherwise
 * production, passed through onLocalServer().
 */
package gr.xe.shared.data.contentapi

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.buildconfig.onLocalServer
import gr.xe.kotlinx.network.Api

interface ContentApi : Api {
    override val baseUrl: String
        get() = (if (isStaging) {
            "https://content-api-proxy.staging.example/"
        } else {
            "https://content-api-proxy.production.example/"
        }).onLocalServer()
}
