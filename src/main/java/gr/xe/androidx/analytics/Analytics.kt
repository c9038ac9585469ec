/*
 * Puts Firebase Analytics behind a small interface. getAnalytics lazily builds one shared
 * AnalyticsImpl, whose methods forward to logEvent, and screen views are sent as SCREEN_VIEW
 * events.
 */
package gr.xe.androidx.analytics

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.RequiresPermission
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

public interface Analytics {
    public fun trackScreen(activity: Activity, path: String?, className: String?)
    public fun trackEvent(eventName: String, params: Bundle)
}

/**
 * Shared instance, assigned once by getAnalytics under a class lock.
 */
private lateinit var INSTANCE: AnalyticsImpl

@RequiresPermission(
    allOf = [
        Manifest.permission.INTERNET,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.WAKE_LOCK
    ]
)
public fun getAnalytics(context: Context): Analytics = synchronized(AnalyticsImpl::class) {
    if (!::INSTANCE.isInitialized) {
        // Only the first caller's context reaches FirebaseAnalytics.getInstance, and later
        // contexts are ignored.
        INSTANCE = AnalyticsImpl(FirebaseAnalytics.getInstance(context))
    }
    INSTANCE
}

private class AnalyticsImpl(val orig: FirebaseAnalytics) : Analytics {
    override fun trackScreen(activity: Activity, path: String?, className: String?) {
        val parameters = ParametersBuilder()
        // A null path or class name is left out of the bundle, so a call with both null logs a
        // bare screen view. The activity argument is not read.
        path?.let { parameters.param(FirebaseAnalytics.Param.SCREEN_NAME, path) }
        if (className != null) parameters.param(FirebaseAnalytics.Param.SCREEN_CLASS, className)
        orig.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, parameters.bundle)
    }

    override fun trackEvent(eventName: String, params: Bundle) = orig.logEvent(eventName, params)
}
