package gr.xe.android.in_app_reviews

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Thresholds for showing an in-app review prompt.
 */
@Serializable
data class Trigger(
    @SerialName("min_displayed_review_prompts")
    val minDisplayedReviewPrompts: Int? = null,
    @SerialName("max_displayed_review_prompts")
    val maxDisplayedReviewPrompts: Int? = null,
    @SerialName("min_user_actions")
    val minUserActions: Int? = null,
    @SerialName("min_days_passed")
    val minDaysPassed: Int? = null,
)
