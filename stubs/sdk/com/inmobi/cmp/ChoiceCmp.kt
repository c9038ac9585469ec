// Stand-in for the InMobi Choice CMP SDK (com.inmobi.cmp), which no registry serves here. There is no
// consent portal to load from: the consent screen is a plain dialog and nothing is sent anywhere.
package com.inmobi.cmp

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents
import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue
import com.inmobi.cmp.data.model.ChoiceStyle
import com.inmobi.cmp.model.PingReturn

object ChoiceCmp {
    var callback: ChoiceCmpCallback? = null
        private set
    private var style: ChoiceStyle? = null

    /** Keeps the callback and style for the consent screen and reports that the tool is loaded. */
    fun startChoice(app: Application, packageId: String, configId: String, callback: ChoiceCmpCallback, style: ChoiceStyle) {
        this.callback = callback
        this.style = style
        callback.onCmpLoaded(PingReturn())
    }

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
        callback?.onGoogleBasicConsentChange(GoogleBasicConsents(value, value, value, value))
    }
}
