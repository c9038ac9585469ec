/*
 * Exposes the view model's pagingValue as a nullable Paging, reading and assigning it directly
 * with no local copy.
 */
package gr.xe.android.property.viewmodel

import gr.xe.shared.domain.search.model.Paging

class PropertyViewModelPagingRef(
    private val viewModel: PropertyViewModel,
) {
    var value: Paging?
        get() = viewModel.pagingValue
        set(value) {
            viewModel.pagingValue = value
        }
}
