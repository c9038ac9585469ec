/*
 * Gives callers a Play-backed review flow launcher for the given activity.
 */
@file:JvmName("GoogleInAppReviewFlowLauncherKt")

package gr.xe.android.in_app_reviews.launcher

import androidx.fragment.app.FragmentActivity

fun getDefaultLauncher(activity: FragmentActivity): InAppReviewFlowLauncher =
    GoogleInAppReviewFlowLauncher(activity = activity)
