package gr.xe.android.property.viewmodel

/**
 * Bathroom-count choices from one to six, the last covering six or more.
 */
enum class PropertyNumOfBathrooms {
    ONE_BATHROOM,
    TWO_BATHROOMS,
    THREE_BATHROOMS,
    FOUR_BATHROOMS,
    FIVE_BATHROOMS,
    SIX_PLUS_BATHROOMS
}
