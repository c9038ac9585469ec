/*
 * Gives read and write access to the view model's searchSummaryResultValue as a nullable Status,
 * with nothing stored locally.
 */
package gr.xe.android.property.viewmodel

import gr.xe.kotlinx.request.Status

class PropertyViewModelSearchSummaryResultRef(
    private val viewModel: PropertyViewModel,
) {
    var value: Status?
        get() = viewModel.searchSummaryResultValue
        set(value) {
            viewModel.searchSummaryResultValue = value
        }
}
