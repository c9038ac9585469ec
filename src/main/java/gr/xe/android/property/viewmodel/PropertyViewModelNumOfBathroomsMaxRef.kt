/*
 * Wraps the view model's numOfBathroomsMaxValue as value, passing each get and set through
 * unchanged and storing nothing.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelNumOfBathroomsMaxRef(
    private val viewModel: PropertyViewModel,
) {
    var value: PropertyNumOfBathrooms?
        get() = viewModel.numOfBathroomsMaxValue
        set(value) {
            viewModel.numOfBathroomsMaxValue = value
        }
}
