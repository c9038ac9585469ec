/*
 * Runs the Play review flow in a coroutine tied to the activity's lifecycle: it requests review
 * info, launches the flow with it, then calls the completion callback.
 */
package gr.xe.android.in_app_reviews.launcher

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.launch

/**
 * Requests and launches the Google Play in-app review flow in the scope of [activity].
 * @see [ReviewManager.launchReview]
 */
internal class GoogleInAppReviewFlowLauncher(
    private val activity: FragmentActivity
) : InAppReviewFlowLauncher {

    private val manager: ReviewManager = ReviewManagerFactory.create(activity)

    override fun launch(onReviewCompleted: () -> Unit) {
        // If the activity's lifecycle scope is cancelled before the flow returns,
        // onReviewCompleted is never reached.
        activity.lifecycleScope.launch {
            val reviewInfo = manager.requestReview()
            manager.launchReview(activity, reviewInfo)
            onReviewCompleted()
        }
    }
}
