/*
 * Maps value onto the view model's selectedPropertyTransactionTypeValue, so each get and set acts
 * on the view model's own field.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelSelectedPropertyTransactionTypeRef(
    private val viewModel: PropertyViewModel,
) {
    var value: PropertyTransactionType?
        get() = viewModel.selectedPropertyTransactionTypeValue
        set(value) {
            viewModel.selectedPropertyTransactionTypeValue = value
        }
}
