/*
 * Deletes the currently selected jobs saved search, whose selection comes from the delegated
 * JobsSelectedSavedSearchViewModel. deleteSavedSearch posts Running, calls the use case and
 * publishes the status through a single-event LiveData. On success it first records the id in
 * deletedSavedSearches. clearDeleteSavedSearchResultValue resets the result to its default.
 */
package gr.xe.android.savedsearch.viewmodel.jobs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.androidx.livedata.singleEvent
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.isSuccess
import gr.xe.shared.domain.savedsearch.delete.usecase.DefaultJobsDeleteSavedSearchUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DefaultJobsDeleteSavedSearchViewModel(
    private val useCase: DefaultJobsDeleteSavedSearchUseCase = DefaultJobsDeleteSavedSearchUseCase(),
    private val viewModel: JobsSelectedSavedSearchViewModel,
) : ViewModel(), JobsSelectedSavedSearchViewModel by viewModel, JobsDeleteSavedSearchViewModel {

    override val deleteSavedSearchResult: LiveData<Status<Unit>?> by lazy {
        deleteSavedSearchResultValue.singleEvent()
    }

    private var deleteSavedSearchResultValue =
        MutableLiveData(JobsDeleteSavedSearchViewModel.DEFAULT_DELETE_SAVED_SEARCH_RESULT)

    /**
     * Collects the id of each successful deletion for the life of this ViewModel; for example,
     * deleting "a" and then "b" leaves ["a", "b"].
     */
    override val deletedSavedSearches: MutableStateFlow<List<String>> =
        MutableStateFlow(emptyList())

    override fun clearDeleteSavedSearchResultValue() {
        deleteSavedSearchResultValue.value = JobsDeleteSavedSearchViewModel.DEFAULT_DELETE_SAVED_SEARCH_RESULT
    }

    override fun deleteSavedSearch() {
        viewModelScope.launch {
            val appCheckToken = getAppCheckToken()
            // With no selection the id is an empty string, and it is still passed to the use case.
            val id = selectedSavedSearch.value?.id.orEmpty()

            deleteSavedSearchResultValue.value = Running

            val status = Status.of {
                useCase.deleteSavedSearch(appCheckToken = appCheckToken, savedSearchId = id)
            }

            if(status.isSuccess)
                // += builds a new list and assigns it, which makes the StateFlow emit; changing
                // the list in place would not.
                deletedSavedSearches.value += id

            // The id is recorded before the status is published, so an observer that reacts to
            // success already finds it in deletedSavedSearches.
            deleteSavedSearchResultValue.value = status
        }
    }
}
