/*
 * Decides eligibility by comparing the stored user-actions counter with the minUserActions of the
 * trigger chosen for the number of prompts already displayed.
 */
package gr.xe.android.in_app_reviews.eligibility

import android.content.Context
import gr.xe.android.in_app_reviews.InAppReview
import gr.xe.android.in_app_reviews.getApplicableTrigger
import gr.xe.android.in_app_reviews.logger.getNumberOfDisplayedReviewPrompts
import gr.xe.android.in_app_reviews.logger.getUserActionsCounter

/**
 * A Eligibility detector based on the number of user actions
 */
internal class UserActionsInAppReviewEligibilityDetector(
    private val context: Context,
    private val inAppReview: InAppReview?
) : InAppReviewEligibilityDetector {

    private val applicableTrigger get() = inAppReview
        ?.getApplicableTrigger(context.getNumberOfDisplayedReviewPrompts())

    /**
     * Unlike the date check, a missing trigger gives 0 here, so this detector then passes for any
     * non-negative counter.
     */
    private val minUserActions get() = applicableTrigger?.minUserActions ?: 0

    override fun isUserEligibleForReview(): Boolean {
        // Example: counter 5 and minUserActions 3 gives true.
        return context.getUserActionsCounter() >= minUserActions
    }
}
