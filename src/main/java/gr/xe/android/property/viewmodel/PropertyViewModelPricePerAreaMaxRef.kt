/*
 * Lets callers read and replace the view model's pricePerAreaMaxValue string through value,
 * without keeping a separate copy here.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelPricePerAreaMaxRef(
    private val viewModel: PropertyViewModel,
) {
    var value: String?
        get() = viewModel.pricePerAreaMaxValue
        set(
            value,
        ) {
            viewModel.pricePerAreaMaxValue =
                value
        }
}
