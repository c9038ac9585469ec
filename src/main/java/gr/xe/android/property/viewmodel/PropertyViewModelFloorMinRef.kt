/*
 * Gets and sets value directly on the view model's floorMinValue and stores nothing itself.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelFloorMinRef(
    private val viewModel: PropertyViewModel,
) {
    var value: PropertyFloor?
        get() = viewModel.floorMinValue
        set(value) {
            viewModel.floorMinValue = value
        }
}
