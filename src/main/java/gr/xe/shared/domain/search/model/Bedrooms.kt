/*
 * Bedroom-count options from one to five, with six and above grouped.
 */
package gr.xe.shared.domain.search.model

enum class Bedrooms {
    ONE_BEDROOM,
    TWO_BEDROOMS,
    THREE_BEDROOMS,
    FOUR_BEDROOMS,
    FIVE_BEDROOMS,
    SIX_PLUS_BEDROOMS,
}
