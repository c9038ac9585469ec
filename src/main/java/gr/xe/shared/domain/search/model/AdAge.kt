/*
 * Four ad-age windows, from the last 24 hours to 30 days.
 */
package gr.xe.shared.domain.search.model

enum class AdAge {
    Last24Hours,
    Last3Days,
    Last10Days,
    Last30Days,
}
