/*
 * Decides eligibility by elapsed time: it counts the whole days between the stored
 * first-user-action timestamp and now, and compares them with the minDaysPassed of the trigger
 * picked for the current number of displayed prompts. Every property is a getter, so storage is
 * re-read on each check.
 */
package gr.xe.android.in_app_reviews.eligibility

import android.annotation.SuppressLint
import android.content.Context
import gr.xe.android.in_app_reviews.InAppReview
import gr.xe.android.in_app_reviews.getApplicableTrigger
import gr.xe.android.in_app_reviews.logger.getDateOfFirstUserAction
import gr.xe.android.in_app_reviews.logger.getNumberOfDisplayedReviewPrompts
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * A Eligibility detector based on date of first user action
 */
internal class DateInAppReviewEligibilityDetector(
    private val context: Context,
    private val inAppReview: InAppReview?
) : InAppReviewEligibilityDetector {

    /**
     * The trigger depends on how many prompts were already shown, so a later prompt can need a
     * different minDaysPassed. It is null when there is no InAppReview.
     */
    private val applicableTrigger get() = inAppReview
        ?.getApplicableTrigger(context.getNumberOfDisplayedReviewPrompts())

    @get:SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
    private val daysFromFirstUserAction
        get() = firstUserActionDate?.let {
            // Counts whole days only, so 47 hours ago gives 1. A missing or unparsable date gives
            // 0.
            ChronoUnit.DAYS.between(it, ZonedDateTime.now()).toInt()
        } ?: 0

    @get:SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
    private val firstUserActionDate
        get() = try {
            // Any parse failure, including a null stored value, becomes null instead of throwing.
            ZonedDateTime.parse(context.getDateOfFirstUserAction())
        } catch (e: Exception) {
            null
        }

    /**
     * With no trigger the threshold becomes Int.MAX_VALUE, which the day count cannot
     * realistically reach, so the check fails.
     */
    private val minDaysPassed get() = applicableTrigger?.minDaysPassed ?: Int.MAX_VALUE

    /**
     * Example: first action 10 days ago and minDaysPassed 7 gives 10 >= 7, so the user is
     * eligible.
     */
    override fun isUserEligibleForReview() = daysFromFirstUserAction >= minDaysPassed
}
