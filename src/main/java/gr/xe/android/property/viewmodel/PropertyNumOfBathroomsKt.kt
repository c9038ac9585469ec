/*
 * Turns each bathroom count into a numeric request string, a display string resource and a
 * test-tag resource. Each `when` has no `else`, so adding an enum constant fails compilation until
 * every property handles it.
 */
package gr.xe.android.property.viewmodel

import gr.xe.android.property.R

/**
 * The string is the count itself, from "1" to "6". SIX_PLUS_BATHROOMS sends "6", the same value an
 * exact six would have, so the request carries no separate marker for more than six.
 */
val PropertyNumOfBathrooms.numberOfBathroomsForRequest
    get() = when (this) {
        PropertyNumOfBathrooms.ONE_BATHROOM -> "1"
        PropertyNumOfBathrooms.TWO_BATHROOMS -> "2"
        PropertyNumOfBathrooms.THREE_BATHROOMS -> "3"
        PropertyNumOfBathrooms.FOUR_BATHROOMS -> "4"
        PropertyNumOfBathrooms.FIVE_BATHROOMS -> "5"
        PropertyNumOfBathrooms.SIX_PLUS_BATHROOMS -> "6"
    }

/**
 * These numeral resources are shared with the bedroom labels, so editing one changes both pickers.
 */
val PropertyNumOfBathrooms.numberOfBathroomsToShow
    get() = when (this) {
        PropertyNumOfBathrooms.ONE_BATHROOM -> R.string.one_numerical
        PropertyNumOfBathrooms.TWO_BATHROOMS -> R.string.two_numerical
        PropertyNumOfBathrooms.THREE_BATHROOMS -> R.string.three_numerical
        PropertyNumOfBathrooms.FOUR_BATHROOMS -> R.string.four_numerical
        PropertyNumOfBathrooms.FIVE_BATHROOMS -> R.string.five_numerical
        PropertyNumOfBathrooms.SIX_PLUS_BATHROOMS -> R.string.six_plus_numerical
    }

/**
 * Resources are distinct per value and per bathroom context, letting tests target one option
 * without clashing with the bedroom tags.
 */
val PropertyNumOfBathrooms.testTag
    get() = when (this) {
        PropertyNumOfBathrooms.ONE_BATHROOM -> R.string.one_bathroom_test_tag
        PropertyNumOfBathrooms.TWO_BATHROOMS -> R.string.two_bathrooms_test_tag
        PropertyNumOfBathrooms.THREE_BATHROOMS -> R.string.three_bathrooms_test_tag
        PropertyNumOfBathrooms.FOUR_BATHROOMS -> R.string.four_bathrooms_test_tag
        PropertyNumOfBathrooms.FIVE_BATHROOMS -> R.string.five_bathrooms_test_tag
        PropertyNumOfBathrooms.SIX_PLUS_BATHROOMS -> R.string.six_plus_bathrooms_test_tag
    }
