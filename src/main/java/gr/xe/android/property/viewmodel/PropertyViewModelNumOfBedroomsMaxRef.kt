/*
 * Wraps the view model's numOfBedroomsMaxValue as value, passing each get and set through
 * unchanged and storing nothing.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelNumOfBedroomsMaxRef(
    private val viewModel: PropertyViewModel,
) {
    var value: PropertyNumOfBedrooms?
        get() = viewModel.numOfBedroomsMaxValue
        set(value) {
            viewModel.numOfBedroomsMaxValue = value
        }
}
