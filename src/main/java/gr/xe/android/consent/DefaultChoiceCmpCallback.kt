/*
 * Handles consent-management platform callbacks, but only a Google basic consent change does
 * anything; every other callback is empty. On that change, four consent flags are turned into
 * Firebase Analytics GRANTED or DENIED values and applied in one setConsent call. Collection is
 * then switched on or off from the ad storage flag.
 */
package gr.xe.android.consent

import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.inmobi.cmp.ChoiceCmpCallback
import com.inmobi.cmp.core.model.ACData
import com.inmobi.cmp.core.model.GDPRData
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents
import com.inmobi.cmp.core.model.mspa.USRegulationData
import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue
import com.inmobi.cmp.model.ChoiceError
import com.inmobi.cmp.model.NonIABData
import com.inmobi.cmp.model.PingReturn

class DefaultChoiceCmpCallback: ChoiceCmpCallback {
    /**
     * This event and the other empty overrides are received and ignored.
     */
    override fun onCmpError(error: ChoiceError) {
    }

    override fun onCmpLoaded(info: PingReturn) {
    }

    override fun onCmpUIShown(info: PingReturn) {
    }

    override fun onIABVendorConsentGiven(gdprData: GDPRData) {
    }

    override fun onGoogleVendorConsentGiven(acData: ACData) {
    }

    override fun onCCPAConsentGiven(consentString: String) {
    }

    override fun onReceiveUSRegulationsConsent(usRegulationData: USRegulationData) {
    }

    /**
     * This maps true to GRANTED and anything else to DENIED.
     */
    private fun getAnalyticsConsentValue(value: Boolean) =

            if (value) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED

    /**
     * Applies each Google basic consent to the Firebase Analytics consent type of its name.
     */
    override fun onGoogleBasicConsentChange(consents: GoogleBasicConsents) {
        val analytics = Firebase.analytics
        val consentSettings = ConsentBuilder()

        // Only an exact GBCConsentValue.GRANTED counts as granted. Any other value, null included,
        // becomes DENIED, so analytics storage is denied unless explicitly granted.
        consentSettings.analyticsStorage =
                getAnalyticsConsentValue(consents.analyticsStorage == GBCConsentValue.GRANTED)
        consentSettings.adStorage =
                getAnalyticsConsentValue(consents.adStorage == GBCConsentValue.GRANTED)
        consentSettings.adUserData =
                getAnalyticsConsentValue(consents.adUserData == GBCConsentValue.GRANTED)
        consentSettings.adPersonalization =
                getAnalyticsConsentValue(consents.adPersonalization == GBCConsentValue.GRANTED)
        // All four consent types are sent together in one map before the collection flag is
        // changed.
        analytics.setConsent(consentSettings.asMap())
        // Analytics collection is enabled only when ad storage is granted
        if (getAnalyticsConsentValue(consents.adStorage == GBCConsentValue.GRANTED) == FirebaseAnalytics.ConsentStatus.GRANTED) {
            Firebase.analytics.setAnalyticsCollectionEnabled(true)
        } else {
            // Collection is also switched off when ad storage is anything other than GRANTED, not
            // only when it is denied.
            Firebase.analytics.setAnalyticsCollectionEnabled(false)
        }
    }

    override fun onNonIABVendorConsentGiven(nonIABData: NonIABData) {
    }

    override fun onUserMovedToOtherState() {
    }


}
