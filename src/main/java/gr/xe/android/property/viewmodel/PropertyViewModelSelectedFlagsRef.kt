/*
 * Gives read and write access to the view model's selectedFlagsValue, a nullable set of
 * PropertyFlag, with nothing stored locally.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelSelectedFlagsRef(
    private val viewModel: PropertyViewModel,
) {
    var value: Set<gr.xe.android.property.model.PropertyFlag>?
        get() = viewModel.selectedFlagsValue
        set(value) {
            viewModel.selectedFlagsValue = value
        }
}
