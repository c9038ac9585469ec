/*
 * Maps value onto the view model's selectedPropertyTypeValue, so each get and set acts on the view
 * model's field.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelSelectedPropertyTypeRef(
    private val viewModel: PropertyViewModel,
) {
    var value: PropertyType?
        get() = viewModel.selectedPropertyTypeValue
        set(value) {
            viewModel.selectedPropertyTypeValue = value
        }
}
