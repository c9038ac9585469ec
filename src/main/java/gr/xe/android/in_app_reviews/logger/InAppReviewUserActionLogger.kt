package gr.xe.android.in_app_reviews.logger

/**
 * Records actions that count towards review eligibility, and resets them after a prompt.
 */
interface InAppReviewUserActionLogger {

    /**
     * Logs a specific user action.
     */
    fun logUserAction()

    /**
     * Clears logged actions.
     */
    fun clearUserActions()
}
