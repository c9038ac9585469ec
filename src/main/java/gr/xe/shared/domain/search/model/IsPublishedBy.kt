/*
 * Two publisher kinds for an ad, USER or PROFESSIONAL.
 */
package gr.xe.shared.domain.search.model

enum class IsPublishedBy {
    USER,
    PROFESSIONAL,
}
