package gr.xe.android.in_app_reviews.eligibility

import gr.xe.android.in_app_reviews.InAppReview

/**
 * A Eligibility detector based on [InAppReview.isEnabled] flag.
 */
internal class EnabledInAppReviewEligibilityDetector(
    private val inAppReview: InAppReview?
) : InAppReviewEligibilityDetector {
    /**
     * A null configuration or a disabled flag both mean not eligible.
     */
    override fun isUserEligibleForReview() = inAppReview?.isEnabled == true
}
