/*
 * Builds in-app review handlers for fragments and activities and ties them to lifecycle events.
 * Each build reads the remote InAppReview configuration. It then combines the enabled, date and
 * user-actions detectors, which must all pass, with the default launcher and a preferences logger,
 * and a caller-supplied provider can replace any of these. The returned property delegates call
 * the handler's onResume when the owner resumes. The fragment version rebuilds or clears the
 * handler with each view lifecycle, while the activity version builds it lazily once.
 */
@file:JvmName("DefaultInAppReviewHandlerKt")

package gr.xe.android.in_app_reviews.handler

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import gr.xe.android.in_app_reviews.InAppReview
import gr.xe.android.in_app_reviews.eligibility.CompositeInAppReviewEligibilityDetector
import gr.xe.android.in_app_reviews.eligibility.DateInAppReviewEligibilityDetector
import gr.xe.android.in_app_reviews.eligibility.EnabledInAppReviewEligibilityDetector
import gr.xe.android.in_app_reviews.eligibility.InAppReviewEligibilityDetector
import gr.xe.android.in_app_reviews.eligibility.UserActionsInAppReviewEligibilityDetector
import gr.xe.android.in_app_reviews.launcher.InAppReviewFlowLauncher
import gr.xe.android.in_app_reviews.launcher.getDefaultLauncher
import gr.xe.android.in_app_reviews.logger.InAppReviewUserActionLogger
import gr.xe.android.in_app_reviews.logger.PreferencesInAppReviewUserActionLogger
import gr.xe.androidx.lifecycle.observe
import gr.xe.kotlinx.json.json
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private fun createInAppReviewHandler(
    activity: FragmentActivity,
    eligibilityProvider: ((Context) -> InAppReviewEligibilityDetector?)?,
    launcherProvider: ((Context) -> InAppReviewFlowLauncher?)?,
    loggerProvider: ((Context) -> InAppReviewUserActionLogger?)?
): InAppReviewHandler {
    // Read once per handler build, so the detectors share one configuration snapshot. A null value
    // makes the enabled detector return false, so the composite reports ineligible.
    val inAppReview = getInAppReview()

    // The composite uses all, so it stops at the first detector that returns false. The date and
    // user-actions checks run only when review is enabled.
    var detector: InAppReviewEligibilityDetector = CompositeInAppReviewEligibilityDetector(
        EnabledInAppReviewEligibilityDetector(inAppReview),
        DateInAppReviewEligibilityDetector(activity, inAppReview),
        UserActionsInAppReviewEligibilityDetector(activity, inAppReview),
    )
    var flowLauncher: InAppReviewFlowLauncher = getDefaultLauncher(activity)
    var logger: InAppReviewUserActionLogger = PreferencesInAppReviewUserActionLogger(activity)

    // A default is replaced only when a provider exists and returns non-null. A provider that
    // returns null keeps the default.
    eligibilityProvider?.invoke(activity)?.let { detector = it }
    launcherProvider?.invoke(activity)?.let { flowLauncher = it }
    loggerProvider?.invoke(activity)?.let { logger = it }

    return DefaultInAppReviewHandler(
        eligibilityDetector = detector,
        flowLauncher = flowLauncher,
        userActionLogger = logger
    )
}

private const val IN_APP_REVIEW_REMOTE_CONFIGURATION_KEY = "inAppReview"

/**
 * Any exception while reading or decoding gives null, so a bad configuration disables reviews and
 * does not crash the screen.
 */
private fun getInAppReview(): InAppReview? =
    try {
        json.decodeFromString<InAppReview>(Firebase.remoteConfig.getString(IN_APP_REVIEW_REMOTE_CONFIGURATION_KEY))
    } catch (e: Exception) {
        null
    }

/**
 * Create an [InAppReviewHandler] to handle the in-app review lifecycle for this [Fragment].
 */
public fun Fragment.inAppReviewHandler(
    inAppReviewEligibilityDetectorProvider: ((Context) -> InAppReviewEligibilityDetector?)? = null,
    inAppReviewFlowLauncherProvider: ((Context) -> InAppReviewFlowLauncher?)? = null,
    inAppReviewUserActionLoggerProvider: ((Context) -> InAppReviewUserActionLogger?)? = null,
): ReadOnlyProperty<Fragment, InAppReviewHandler?> = object : ReadOnlyProperty<Fragment, InAppReviewHandler?> {
    // Holds a handler only while the fragment has a view lifecycle, and is null otherwise.
    private var handler: InAppReviewHandler? = null

    init {
        // Follows the view lifecycle owner rather than the fragment's own lifecycle. When the view
        // goes away (owner null) the handler is dropped, and each new view gets a fresh handler on
        // create.
        this@inAppReviewHandler.observe(viewLifecycleOwnerLiveData) { owner ->
            if (owner == null) handler = null else owner.lifecycle.observe(
                onCreate = { handler = createHandler(activity) },
                onResume = { handler?.onResume() },
                onDestroy = { handler = null },
            )
        }
    }

    // Returns null when the fragment is not attached to an activity, so the handler stays null and
    // onResume does nothing.
    private fun createHandler(activity: FragmentActivity?) = activity?.let {
        createInAppReviewHandler(
            activity = it,
            eligibilityProvider = inAppReviewEligibilityDetectorProvider,
            launcherProvider = inAppReviewFlowLauncherProvider,
            loggerProvider = inAppReviewUserActionLoggerProvider
        )
    }

    // Callers must handle null outside the window between the view's create and destroy.
    override fun getValue(thisRef: Fragment, property: KProperty<*>) = handler
}

/**
 * Create an [InAppReviewHandler] to handle the in-app review lifecycle for this [FragmentActivity].
 */
public fun FragmentActivity.inAppReviewHandler(
    inAppReviewEligibilityDetectorProvider: ((Context) -> InAppReviewEligibilityDetector?)? = null,
    inAppReviewFlowLauncherProvider: ((Context) -> InAppReviewFlowLauncher?)? = null,
    inAppReviewUserActionLoggerProvider: ((Context) -> InAppReviewUserActionLogger?)? = null,
): ReadOnlyProperty<FragmentActivity, InAppReviewHandler> = object : ReadOnlyProperty<FragmentActivity, InAppReviewHandler> {
    // Built on the first access or the first resume, whichever comes first, and then reused for
    // the activity's whole life.
    private val handler: InAppReviewHandler by lazy {
        createInAppReviewHandler(
            activity = this@inAppReviewHandler,
            eligibilityProvider = inAppReviewEligibilityDetectorProvider,
            launcherProvider = inAppReviewFlowLauncherProvider,
            loggerProvider = inAppReviewUserActionLoggerProvider
        )
    }

    init {
        // Registered when the delegate is created, so every resume of the activity reaches the
        // handler. The first resume builds the handler if it does not exist yet.
        lifecycle.observe(onResume = { handler.onResume() })
    }

    // Never null, because the lazy initializer always produces a handler.
    override fun getValue(thisRef: FragmentActivity, property: KProperty<*>) = handler
}
