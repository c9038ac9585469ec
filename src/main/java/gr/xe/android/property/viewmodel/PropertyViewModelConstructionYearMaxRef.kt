/*
 * Forwards every read and write of value to the view model's constructionYearMaxValue, keeping no
 * copy of its own.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelConstructionYearMaxRef(
    private val viewModel: PropertyViewModel,
) {
    var value: String?
        get() = viewModel.constructionYearMaxValue
        set(value) {
            viewModel.constructionYearMaxValue = value
        }
}
