package gr.xe.android.in_app_reviews.eligibility

/**
 * Eligibility detector interface to detect whether a user is eligible or not for in app review
 */
public fun interface InAppReviewEligibilityDetector {
    /**
     * Called on every resume of the owning screen, so it should be cheap and free of side effects.
     */
    public fun isUserEligibleForReview(): Boolean
}
