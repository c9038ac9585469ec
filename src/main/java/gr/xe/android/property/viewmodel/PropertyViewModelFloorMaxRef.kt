/*
 * Gets and sets value directly on the view model's floorMaxValue and stores nothing itself.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelFloorMaxRef(
    private val viewModel: PropertyViewModel,
) {
    var value: PropertyFloor?
        get() = viewModel.floorMaxValue
        set(value) {
            viewModel.floorMaxValue = value
        }
}
