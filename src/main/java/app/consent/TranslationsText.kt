/*
 * Bundles three label groups as var properties, each replaceable after construction.
 */
package app.consent

data class TranslationsText(
    var coreUiLabels: CoreUiLabels = CoreUiLabels(),
    var premiumUiLabels: PremiumUiLabels = PremiumUiLabels(),
    var mobileUiLabels: MobileUiLabels = MobileUiLabels(),
)
