/*
 * Keeps the selected jobs saved search in a property delegated to the SavedStateHandle and exposes
 * it as LiveData derived from that property, so onSelectedSavedSearchChanged and
 * selectedSavedSearch share one stored value.
 */
package gr.xe.android.savedsearch.viewmodel.jobs

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import gr.xe.androidx.savedstatehandle.liveDataOf
import gr.xe.androidx.savedstatehandle.value
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch

class DefaultJobsSelectedSavedSearchViewModel(
    private val savedState: SavedStateHandle
) : ViewModel(), JobsSelectedSavedSearchViewModel {

    private var selectedSavedSearchValue: JobsSavedSearch? by savedState.value(
        initial = JobsSelectedSavedSearchViewModel.DEFAULT_JOBS_SELECTED_SAVED_SEARCH
    )
    override val selectedSavedSearch: LiveData<JobsSavedSearch?>
        get() = savedState.liveDataOf(::selectedSavedSearchValue)

    /**
     * Takes a non-null search, so the selection cannot be set back to null here.
     */
    override fun onSelectedSavedSearchChanged(jobsSavedSearch: JobsSavedSearch) {
        selectedSavedSearchValue = jobsSavedSearch
    }
}
