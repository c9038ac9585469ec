/*
 * Exposes the view model's premiumFlagChangedValue as a nullable PremiumFlag, reading and
 * assigning it directly with no local copy.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelPremiumFlagChangedRef(
    private val viewModel: PropertyViewModel,
) {
    var value: PremiumFlag?
        get() = viewModel.premiumFlagChangedValue
        set(value) {
            viewModel.premiumFlagChangedValue = value
        }
}
