/*
 * Lets callers read and replace the view model's priceMaxValue string through value, without
 * keeping a copy here.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelPriceMaxRef(
    private val viewModel: PropertyViewModel,
) {
    var value: String?
        get() = viewModel.priceMaxValue
        set(
            value,
        ) {
            viewModel.priceMaxValue =
                value
        }
}
