// Stand-in for the InMobi Choice CMP SDK (com.inmobi.cmp), which no registry serves here. There is no
// consent portal to load from: the consent screen is a plain dialog and nothing is sent anywhere.
// Like the SDK, it asks at app start until the user has answered once (the answer is kept on the device).
package com.inmobi.cmp

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents
import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue
import com.inmobi.cmp.data.model.ChoiceStyle
import com.inmobi.cmp.model.PingReturn

object ChoiceCmp {
    var callback: ChoiceCmpCallback? = null
        private set
    private var style: ChoiceStyle? = null
    private var app: Application? = null

    /** Keeps the callback and style for the consent screen and reports that the tool is loaded. */
    fun startChoice(app: Application, packageId: String, configId: String, callback: ChoiceCmpCallback, style: ChoiceStyle) {
        this.callback = callback
        this.style = style
        this.app = app
        // This is reported before startChoice returns; the SDK reports it only after loading its
        // portal configuration.
        callback.onCmpLoaded(PingReturn())
        if (!answered(app)) app.registerActivityLifecycleCallbacks(AskAtStart)
    }

    /** Asks on the screen the launcher opens, once per process, until an answer is kept. */
    private object AskAtStart : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            if (activity.intent?.action != Intent.ACTION_MAIN) return
            activity.application.unregisterActivityLifecycleCallbacks(this)
            if (!answered(activity)) forceDisplayUI(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    private fun prefs(context: Context) = context.getSharedPreferences("choice_cmp", Context.MODE_PRIVATE)

    private fun answered(context: Context) = prefs(context).getBoolean("answered", false)

    /** Shows the consent screen; Accept grants and Reject denies every Google basic consent. */
    fun forceDisplayUI(activity: Activity) {
        val dialog = AlertDialog.Builder(activity)
            .setMessage("We use storage on this device for analytics and ads. Do you consent?")
            .setPositiveButton("Accept") { _, _ -> answer(GBCConsentValue.GRANTED) }
            .setNegativeButton("Reject") { _, _ -> answer(GBCConsentValue.DENIED) }
            .show()
        style?.lightModeColors?.buttonBackgroundColor?.let { color ->
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color)
        }
        callback?.onCmpUIShown(PingReturn())
    }

    private fun answer(value: GBCConsentValue) {
        app?.let { prefs(it).edit().putBoolean("answered", true).apply() }
        callback?.onGoogleBasicConsentChange(GoogleBasicConsents(value, value, value, value))
    }
}
