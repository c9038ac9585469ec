/*
 * Two availability states, AVAILABLE or OCCUPIED, with no unknown case.
 */
package gr.xe.shared.domain.search.model

enum class Availability {
    AVAILABLE,
    OCCUPIED,
}
