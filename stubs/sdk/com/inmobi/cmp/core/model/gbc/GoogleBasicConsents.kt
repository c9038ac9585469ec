// Stand-in for the InMobi Choice CMP SDK (com.inmobi.cmp), which no registry serves here.
package com.inmobi.cmp.core.model.gbc

import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue

/** The user's Google basic consent choices, one per consent type. */
data class GoogleBasicConsents(
    val adStorage: GBCConsentValue,
    val analyticsStorage: GBCConsentValue,
    val adUserData: GBCConsentValue,
    val adPersonalization: GBCConsentValue,
)
