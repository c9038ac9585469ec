/*
 * Wraps the view model's numOfBathroomsMinValue as value, passing each get and set through
 * unchanged and storing nothing.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelNumOfBathroomsMinRef(
    private val viewModel: PropertyViewModel,
) {
    var value: PropertyNumOfBathrooms?
        get() = viewModel.numOfBathroomsMinValue
        set(value) {
            viewModel.numOfBathroomsMinValue = value
        }
}
