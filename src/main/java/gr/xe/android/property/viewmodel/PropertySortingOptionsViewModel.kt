/*
 * Declares a contract holding the chosen sort order for property results, which starts at
 * RECOMMENDED, and a callback that changes it.
 */
package gr.xe.android.property.viewmodel

import androidx.lifecycle.LiveData

import gr.xe.shared.domain.search.model.PropertySortingOption

interface PropertySortingOptionsViewModel {
    val selectedSortingOption: LiveData<PropertySortingOption>
    fun onSelectedSortingOptionChanged(sortingOption: PropertySortingOption)

    companion object {
        val DEFAULT_SELECTED_SORTING_OPTION = PropertySortingOption.RECOMMENDED
    }
}
