/*
 * Reads and writes of value go straight to the view model's energyClassMinValue, so this class
 * holds no state of its own.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelEnergyClassMinRef(
    private val viewModel: PropertyViewModel,
) {
    var value: PropertyEnergyClass?
        get() = viewModel.energyClassMinValue
        set(value) {
            viewModel.energyClassMinValue = value
        }
}
