package gr.xe.android.analytics

import android.content.Context
import android.os.Bundle
import gr.xe.androidx.analytics.getAnalytics

/**
 * Logs an analytics event with the specified parameters on the current context.
 *
 * Example:
 * fun logCustomEvent(context: Context) {
 *     context.logEvent("MyScreen", "interaction", "button_clicked", "submit")
 * }
 */
public fun Context.logEvent(screen: String?, category: String?, action: String?, label: String?) {
    // Null arguments are stored as null values under their keys rather than being left out.
    val params = Bundle().apply {
        putString("Screen", screen)
        putString("Category", category)
        putString("Action", action)
        putString("Label", label)
    }
    // Every call is sent under the same event name, so screen, category, action and label are what
    // tell events apart.
    getAnalytics(this).trackEvent("button_press", params)
}
