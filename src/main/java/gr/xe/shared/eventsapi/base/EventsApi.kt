/*
 * Picks the events API base URL on each read: the staging host when isStaging() holds, otherwise
 * production.
 */
package gr.xe.shared.eventsapi.base

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.network.Api

interface EventsApi : Api {
    override val baseUrl: String
        get() = if (isStaging()) {
            "https://events-staging.example/"
        } else {
            "https://events.example/"
        }
}
