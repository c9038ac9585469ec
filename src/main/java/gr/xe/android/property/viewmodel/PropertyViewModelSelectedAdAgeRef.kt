/*
 * Gives read and write access to the view model's adAgeValue as a nullable AdAge, with nothing
 * stored locally.
 */
package gr.xe.android.property.viewmodel

import gr.xe.shared.domain.search.model.AdAge

class PropertyViewModelSelectedAdAgeRef(
    private val viewModel: PropertyViewModel,
) {
    var value: AdAge?
        get() = viewModel.adAgeValue
        set(value) {
            viewModel.adAgeValue =
                value
        }
}
