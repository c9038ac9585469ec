/*
 * Declares the jobs saved-search selection contract: an observable nullable selection, a setter
 * for it, and a null default value.
 */
package gr.xe.android.savedsearch.viewmodel.jobs

import androidx.lifecycle.LiveData
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch

interface JobsSelectedSavedSearchViewModel {
    val selectedSavedSearch: LiveData<JobsSavedSearch?>

    fun onSelectedSavedSearchChanged(jobsSavedSearch: JobsSavedSearch)

    companion object {
        val DEFAULT_JOBS_SELECTED_SAVED_SEARCH: JobsSavedSearch? = null
    }
}
