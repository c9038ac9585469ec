@file:JvmName("InAppReviewKt")

package gr.xe.android.in_app_reviews

import kotlin.ranges.IntRange

/**
 * Given the total number of displayed prompts, this function uses an internally defined range to determine which [Trigger] is applicable.
 * @param numberOfReviews The total number of displayed prompts for in-app reviews.
 * @return A [Trigger] which is applicable for the given number of review prompts.
 */
fun InAppReview.getApplicableTrigger(numberOfReviews: Int): Trigger? {
    // The first matching trigger wins when ranges overlap, so list order matters; null when
    // nothing matches or triggers is null.
    return this.triggers?.firstOrNull { trigger ->
        val range = trigger.getDisplayedReviewPromptsRange()
        val start = range.start
        val end = range.endInclusive
        numberOfReviews in start..end
    }
}

/**
 * @return A [IntRange] representing the displayed review prompts for this [Trigger].
 */
fun Trigger.getDisplayedReviewPromptsRange(): IntRange {
    // A missing bound is open: min defaults to 0 and max to Int.MAX_VALUE, so a trigger with
    // neither matches any count of 0 or more.
    val min = this.minDisplayedReviewPrompts ?: 0
    val max = this.maxDisplayedReviewPrompts ?: Int.MAX_VALUE
    return IntRange(min, max)
}
