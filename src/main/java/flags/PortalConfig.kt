/*
 * Gathers premium properties, core config, non-IAB vendor info and three UI label sets into one
 * mutable record; every part has a default, so PortalConfig() with no arguments is fully
 * populated.
 */
package flags

import app.consent.CoreUiLabels
import app.consent.MobileUiLabels
import app.consent.PremiumUiLabels

data class PortalConfig(
        var premiumProperties: PremiumProperties = PremiumProperties(),
        var coreConfig: CoreConfig = CoreConfig(),
        var nonIabVendorsInfo: NonIabVendorsInfo = NonIabVendorsInfo(),
        var coreUiLabels: CoreUiLabels = CoreUiLabels(),
        var mobileUiLabels: MobileUiLabels = MobileUiLabels(),
        var premiumUiLabels: PremiumUiLabels = PremiumUiLabels()
)
