/*
 * Lets callers read and replace the view model's priceMinValue string through value, without
 * keeping a copy here.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelPriceMinRef(
    private val viewModel: PropertyViewModel,
) {
    var value: String?
        get() = viewModel.priceMinValue
        set(
            value,
        ) {
            viewModel.priceMinValue =
                value
        }
}
