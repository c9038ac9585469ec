/*
 * Counts review trigger actions in preferences and stamps the time of the first one; it resets
 * them while counting how many prompts were displayed.
 */
package gr.xe.android.in_app_reviews.logger

import android.annotation.SuppressLint
import android.content.Context
import java.time.ZonedDateTime

internal class PreferencesInAppReviewUserActionLogger(
    private val context: Context?
) : InAppReviewUserActionLogger {

    /**
     * Clears logged actions and increases number of successfully prompts.
     */
    override fun clearUserActions() {
        // With a null context nothing changes; otherwise a prompt count of 2 becomes 3, and the
        // action counter and first-action date are cleared.
        context?.apply {
            val numberOfDisplayedPrompts = getNumberOfDisplayedReviewPrompts()
            setNumberOfDisplayedReviewPrompts(numberOfDisplayedPrompts + 1)
            setUserActionsCounter(0)
            setDateOfFirstUserAction(null)
        }
    }

    /**
     * Logs a specific user action.
     */
    @SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
    override fun logUserAction() {
        context?.apply {
            if (getUserActionsCounter() == 0) {
                // Only the first action since the last reset gets a date, so a counter of 0
                // becomes 1 with the current zoned time stored as text.
                setDateOfFirstUserAction(ZonedDateTime.now().toString())
            }
            val userActions = getUserActionsCounter()
            setUserActionsCounter(userActions + 1)
        }
    }
}
