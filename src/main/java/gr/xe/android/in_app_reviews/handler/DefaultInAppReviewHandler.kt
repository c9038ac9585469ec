/*
 * Gives InAppReviewHandler a concrete public type, which the factory functions create.
 */
package gr.xe.android.in_app_reviews.handler

import gr.xe.android.in_app_reviews.eligibility.InAppReviewEligibilityDetector
import gr.xe.android.in_app_reviews.launcher.InAppReviewFlowLauncher
import gr.xe.android.in_app_reviews.logger.InAppReviewUserActionLogger

/**
 * Adds no behaviour of its own and only forwards the detector, launcher and logger to the
 * InAppReviewHandler constructor.
 */
public class DefaultInAppReviewHandler(
    eligibilityDetector: InAppReviewEligibilityDetector,
    flowLauncher: InAppReviewFlowLauncher,
    userActionLogger: InAppReviewUserActionLogger
) : InAppReviewHandler(
    eligibilityDetector = eligibilityDetector,
    flowLauncher = flowLauncher,
    userActionLogger = userActionLogger
)
