/*
 * Supplies the saved-searches base URL, choosing the staging or production proxy by the isStaging
 * flag and passing it through onLocalServer().
 */
package gr.xe.shared.data.savedsearchesapi.v9

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.buildconfig.onLocalServer
import gr.xe.kotlinx.network.Api

interface SavedSearchesApi : Api {
    override val baseUrl: String
        get() = (if (isStaging) "https://saved-searches-api-proxy.staging.aws.example/" else "https://saved-searches-api-proxy.production.aws.example/").onLocalServer()
}
