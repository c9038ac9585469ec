/*
 * Wraps the view model's numOfBedroomsMinValue as value, passing each get and set through
 * unchanged and storing nothing.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelNumOfBedroomsMinRef(
    private val viewModel: PropertyViewModel,
) {
    var value: PropertyNumOfBedrooms?
        get() = viewModel.numOfBedroomsMinValue
        set(value) {
            viewModel.numOfBedroomsMinValue = value
        }
}
