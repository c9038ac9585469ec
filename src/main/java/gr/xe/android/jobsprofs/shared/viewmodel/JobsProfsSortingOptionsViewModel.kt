/*
 * Contract for the chosen sort order of jobs/professionals results: it is observed as LiveData,
 * set through one callback, stored under a key name, and defaults to RECOMMENDED.
 */
package gr.xe.android.jobsprofs.shared.viewmodel

import androidx.lifecycle.LiveData
import gr.xe.shared.domain.search.model.JobsProfsSortingOption

interface JobsProfsSortingOptionsViewModel {

    val selectedSortingOption: LiveData<JobsProfsSortingOption>

    fun onSelectedSortingOptionChanged(sortingOption: JobsProfsSortingOption)

    companion object {
        const val SELECTED_SORTING_OPTION = "selectedSortingOption"

        val DEFAULT_SELECTED_SORTING_OPTION = JobsProfsSortingOption.RECOMMENDED
    }
}
