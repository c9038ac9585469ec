// Stand-in for the InMobi Choice CMP SDK (com.inmobi.cmp), which no registry serves here.
package com.inmobi.cmp

import com.inmobi.cmp.core.model.ACData
import com.inmobi.cmp.core.model.GDPRData
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents
import com.inmobi.cmp.core.model.mspa.USRegulationData
import com.inmobi.cmp.model.ChoiceError
import com.inmobi.cmp.model.NonIABData
import com.inmobi.cmp.model.PingReturn

/** Receives the consent tool's events and the user's consent choices. */
interface ChoiceCmpCallback {
    fun onCmpError(error: ChoiceError)
    fun onCmpLoaded(info: PingReturn)
    fun onCmpUIShown(info: PingReturn)
    fun onIABVendorConsentGiven(gdprData: GDPRData)
    fun onGoogleVendorConsentGiven(acData: ACData)
    fun onCCPAConsentGiven(consentString: String)
    fun onReceiveUSRegulationsConsent(usRegulationData: USRegulationData)
    fun onGoogleBasicConsentChange(consents: GoogleBasicConsents)
    fun onNonIABVendorConsentGiven(nonIABData: NonIABData)
    fun onUserMovedToOtherState()
}
