package gr.xe.android.property.viewmodel

/**
 * Bedroom-count choices from one to six, the last covering six or more.
 */
enum class PropertyNumOfBedrooms {
    ONE_BEDROOM,
    TWO_BEDROOMS,
    THREE_BEDROOMS,
    FOUR_BEDROOMS,
    FIVE_BEDROOMS,
    SIX_PLUS_BEDROOMS
}
