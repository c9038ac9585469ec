/*
 * Reads and writes of value go straight to the view model's energyClassMaxValue, so this class
 * holds no state of its own.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelEnergyClassMaxRef(
    private val viewModel: PropertyViewModel,
) {
    var value: PropertyEnergyClass?
        get() = viewModel.energyClassMaxValue
        set(value) {
            viewModel.energyClassMaxValue = value
        }
}
