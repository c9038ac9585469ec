/*
 * Lets callers read and replace the view model's pricePerAreaMinValue string through value,
 * without keeping a separate copy here.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelPricePerAreaMinRef(
    private val viewModel: PropertyViewModel,
) {
    var value: String?
        get() = viewModel.pricePerAreaMinValue
        set(
            value,
        ) {
            viewModel.pricePerAreaMinValue =
                value
        }
}
