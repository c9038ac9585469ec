/*
 * Returns the staging reports host when isStaging() is true and the production host otherwise, for
 * every Api extending this interface.
 */
package gr.xe.shared.reportsapi

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.network.Api

interface UserReportsApi : Api {
    override val baseUrl: String
        get() = if (isStaging())
            "https://reports-staging.example/"
        else
            "https://reports-production.example/"
}
