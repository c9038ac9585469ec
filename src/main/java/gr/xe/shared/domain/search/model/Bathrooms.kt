/*
 * Bathroom-count options from one to five, with six and above grouped.
 */
package gr.xe.shared.domain.search.model

enum class Bathrooms {
    ONE_BATHROOM,
    TWO_BATHROOMS,
    THREE_BATHROOMS,
    FOUR_BATHROOMS,
    FIVE_BATHROOMS,
    SIX_PLUS_BATHROOMS,
}
