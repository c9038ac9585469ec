package gr.xe.android.in_app_reviews.eligibility

/**
 * A composite Eligibility detector to run all [eligibilityDetectors] together.
 */
internal class CompositeInAppReviewEligibilityDetector(
    private vararg val eligibilityDetectors: InAppReviewEligibilityDetector
) : InAppReviewEligibilityDetector {
    /**
     * Short-circuits on the first detector that says no, and with no detectors at all it returns
     * true.
     */
    override fun isUserEligibleForReview() = eligibilityDetectors.all { it.isUserEligibleForReview() }
}
