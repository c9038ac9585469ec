/*
 * Starts a review flow and calls back once the flow finishes.
 */
package gr.xe.android.in_app_reviews.launcher

interface InAppReviewFlowLauncher {
    fun launch(onReviewCompleted: () -> Unit)
}
