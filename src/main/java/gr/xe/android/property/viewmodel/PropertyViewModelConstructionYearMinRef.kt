/*
 * Forwards every read and write of value to the view model's constructionYearMinValue, keeping no
 * copy of its own.
 */
package gr.xe.android.property.viewmodel

class PropertyViewModelConstructionYearMinRef(
    private val viewModel: PropertyViewModel,
) {
    var value: String?
        get() = viewModel.constructionYearMinValue
        set(value) {
            viewModel.constructionYearMinValue = value
        }
}
