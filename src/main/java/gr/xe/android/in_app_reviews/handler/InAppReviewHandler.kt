/*
 * Logs each trigger point through the user action logger, then checks eligibility and launches the
 * review flow either at once or on the next onResume. A completed flow clears the logged actions,
 * and the handler re-exposes the logger's methods by delegation.
 */
package gr.xe.android.in_app_reviews.handler

import gr.xe.android.in_app_reviews.eligibility.InAppReviewEligibilityDetector
import gr.xe.android.in_app_reviews.launcher.InAppReviewFlowLauncher
import gr.xe.android.in_app_reviews.logger.InAppReviewUserActionLogger

abstract class InAppReviewHandler(
    private val eligibilityDetector: InAppReviewEligibilityDetector,
    private val flowLauncher: InAppReviewFlowLauncher,
    private val userActionLogger: InAppReviewUserActionLogger
) : InAppReviewUserActionLogger by userActionLogger {

    /**
     * Deferred eligibility check set by checkTriggerPoint and run at most once, by onResume.
     */
    private var onResumeAction: (() -> Unit)? = null

    /**
     * If [eligibilityDetector] considers the user eligible for rating the app,
     * we show a rating prompt to the user.
     */
    fun checkTriggerPoint(launchWhenResumed: Boolean = false) {
        userActionLogger.logUserAction()
        if (launchWhenResumed) {
            onResumeAction = ::launchIfEligible
        } else {
            launchIfEligible()
        }
    }

    fun launchIfEligible() {
        if (eligibilityDetector.isUserEligibleForReview()) {
            flowLauncher.launch(userActionLogger::clearUserActions)
        }
    }

    internal fun onResume() {
        // Clearing after the call makes the deferred check one-shot; with nothing pending this is
        // a no-op.
        onResumeAction?.invoke()
        onResumeAction = null
    }
}
