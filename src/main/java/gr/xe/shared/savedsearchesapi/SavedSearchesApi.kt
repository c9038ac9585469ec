/*
 * Supplies the saved-searches base URL, which is set only for staging builds; reading it in any
 * other build throws NotImplementedError.
 */
package gr.xe.shared.savedsearchesapi

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.network.Api

interface SavedSearchesApi : Api {
    override val baseUrl: String
        get() = when {
            isStaging -> "https://ss-api.staging.example/"
            else -> throw NotImplementedError()
        }
}
