/*
 * Maps value onto the view model's selectedSortingOptionValue, so each get and set acts on the
 * view model's own field directly.
 */
package gr.xe.android.property.viewmodel

import gr.xe.shared.domain.search.model.PropertySortingOption

class PropertyViewModelSelectedSortingOptionRef(
    private val viewModel: PropertyViewModel,
) {
    var value: PropertySortingOption?
        get() = viewModel.selectedSortingOptionValue
        set(value) {
            viewModel.selectedSortingOptionValue = value
        }
}
