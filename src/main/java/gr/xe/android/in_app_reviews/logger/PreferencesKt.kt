/*
 * Reads and writes the review counters and the first-action date as preference entries under fixed
 * keys, through extension functions on Context.
 */
package gr.xe.android.in_app_reviews.logger

import android.content.Context
import androidx.core.content.edit
import gr.xe.android.preference.xeGrPreferences
import gr.xe.androidx.preference.getStringOrNull

const val DATE_OF_FIRST_USER_ACTION = "dateOfFirstUserAction"
const val USER_ACTIONS_COUNTER = "userActionsCounter"
const val NUMBER_OF_DISPLAYED_REVIEW_PROMPTS = "numberOfDisplayedReviewPrompts"

internal fun Context.getDateOfFirstUserAction() =
    xeGrPreferences.getStringOrNull(DATE_OF_FIRST_USER_ACTION)

/**
 * Both counters read as 0 when no value has been stored.
 */
internal fun Context.getUserActionsCounter(): Int =
    xeGrPreferences.getInt(USER_ACTIONS_COUNTER, 0)

internal fun Context.getNumberOfDisplayedReviewPrompts() =
    xeGrPreferences.getInt(NUMBER_OF_DISPLAYED_REVIEW_PROMPTS, 0)

/**
 * Each setter opens its own edit, which the androidx edit helper applies asynchronously; passing
 * null removes the date entry.
 */
internal fun Context.setDateOfFirstUserAction(value: String?) {
    xeGrPreferences.edit {
        putString(DATE_OF_FIRST_USER_ACTION, value)
    }
}

internal fun Context.setUserActionsCounter(value: Int) {
    xeGrPreferences.edit {
        putInt(USER_ACTIONS_COUNTER, value)
    }
}

internal fun Context.setNumberOfDisplayedReviewPrompts(value: Int) {
    xeGrPreferences.edit {
        putInt(NUMBER_OF_DISPLAYED_REVIEW_PROMPTS, value)
    }
}
