/*
 * Turns each bedroom count into a numeric request string, a display string resource and a test-tag
 * resource, mirroring the bathroom mappings. With no `else` in any `when`, a new enum constant
 * must be handled in all three properties before the code compiles.
 */
package gr.xe.android.property.viewmodel

import gr.xe.android.property.R

/**
 * The value is the count as text, so THREE_BEDROOMS sends "3". SIX_PLUS_BEDROOMS sends "6", which
 * does not tell six apart from more.
 */
val PropertyNumOfBedrooms.numberOfBedroomsForRequest
    get() = when (this) {
        PropertyNumOfBedrooms.ONE_BEDROOM -> "1"
        PropertyNumOfBedrooms.TWO_BEDROOMS -> "2"
        PropertyNumOfBedrooms.THREE_BEDROOMS -> "3"
        PropertyNumOfBedrooms.FOUR_BEDROOMS -> "4"
        PropertyNumOfBedrooms.FIVE_BEDROOMS -> "5"
        PropertyNumOfBedrooms.SIX_PLUS_BEDROOMS -> "6"
    }

/**
 * Labels reuse the same numeral resources as the bathroom counts, so the two pickers always show
 * identical text per position.
 */
val PropertyNumOfBedrooms.numberOfBedroomsToShow
    get() = when (this) {
        PropertyNumOfBedrooms.ONE_BEDROOM -> R.string.one_numerical
        PropertyNumOfBedrooms.TWO_BEDROOMS -> R.string.two_numerical
        PropertyNumOfBedrooms.THREE_BEDROOMS -> R.string.three_numerical
        PropertyNumOfBedrooms.FOUR_BEDROOMS -> R.string.four_numerical
        PropertyNumOfBedrooms.FIVE_BEDROOMS -> R.string.five_numerical
        PropertyNumOfBedrooms.SIX_PLUS_BEDROOMS -> R.string.six_plus_numerical
    }

/**
 * Bedroom-specific tag resources keep these options distinct from the bathroom options with the
 * same numeral.
 */
val PropertyNumOfBedrooms.testTag
    get() = when (this) {
        PropertyNumOfBedrooms.ONE_BEDROOM -> R.string.one_bedroom_test_tag
        PropertyNumOfBedrooms.TWO_BEDROOMS -> R.string.two_bedrooms_test_tag
        PropertyNumOfBedrooms.THREE_BEDROOMS -> R.string.three_bedrooms_test_tag
        PropertyNumOfBedrooms.FOUR_BEDROOMS -> R.string.four_bedrooms_test_tag
        PropertyNumOfBedrooms.FIVE_BEDROOMS -> R.string.five_bedrooms_test_tag
        PropertyNumOfBedrooms.SIX_PLUS_BEDROOMS -> R.string.six_plus_bedrooms_test_tag
    }
