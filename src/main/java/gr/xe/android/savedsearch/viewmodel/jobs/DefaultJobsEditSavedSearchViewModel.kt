/*
 * Runs the edit of a jobs saved search and publishes its progress and outcome. The selected search
 * comes from the delegated view model and supplies the id and filter values. Each edit call gets
 * an App Check token, posts Running, then posts the Status of the use case call. A successful
 * result is also stored in a flow of edited searches keyed by id.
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
import gr.xe.kotlinx.request.Success
import gr.xe.kotlinx.request.isSuccess
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.edit.usecase.DefaultJobsEditSavedSearchUseCase
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.search.model.JobsFilterValues

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Interface delegation means selectedSavedSearch is read from the injected viewModel, so an edit
 * uses whichever search that object holds when the coroutine runs.
 */
class DefaultJobsEditSavedSearchViewModel(
    private val useCase: DefaultJobsEditSavedSearchUseCase = DefaultJobsEditSavedSearchUseCase(),
    private val viewModel: JobsSelectedSavedSearchViewModel,
) : ViewModel(), JobsSelectedSavedSearchViewModel by viewModel, JobsEditSavedSearchViewModel {

    /**
     * Starts at the default result, the same value that clearEditSavedSearchResultValue restores.
     */
    private val editSavedSearchResultValue: MutableLiveData<Status<JobsSavedSearch>> = MutableLiveData(
        JobsEditSavedSearchViewModel.DEFAULT_EDIT_SAVED_SEARCH_RESULT
    )

    /**
     * The backing data is wrapped once in singleEvent, so a result is delivered once rather than
     * replayed.
     */
    override val editSavedSearchResult: LiveData<Status<JobsSavedSearch>> =
        editSavedSearchResultValue.singleEvent()

    /**
     * Holds edited searches by id; a later success for the same id replaces the earlier entry and
     * keeps all other entries.
     */
    override val editedSavedSearches: MutableStateFlow<Map<String, JobsSavedSearch>> =
        MutableStateFlow(emptyMap())

    override fun clearEditSavedSearchResultValue() {
        editSavedSearchResultValue.value = JobsEditSavedSearchViewModel.DEFAULT_EDIT_SAVED_SEARCH_RESULT
    }

    override fun editSavedSearch(
        oAuthAccessToken: String,
        searchName: String,
        notificationDestinations: Set<NotificationDestination>?,
        metadata: Metadata?,
        notificationFrequency: NotificationFrequency
    ) {
        viewModelScope.launch {
            // The token is awaited before Running is posted, so observers see Running only after
            // the token call returns.
            val token = getAppCheckToken()
            editSavedSearchResultValue.value = Running
            // With no selected search, the id falls back to orEmpty() and the filters to a default
            // JobsFilterValues().
            editSavedSearchResultValue.value = Status.of {
                useCase.editSavedSearch(
                    appCheckToken = token,
                    savedSearchId = selectedSavedSearch.value?.id.orEmpty(),
                    searchName = searchName,
                    notificationDestinations = notificationDestinations?.toList(),
                    filterValues = selectedSavedSearch.value?.jobsFilterValues ?: JobsFilterValues(),
                    metadata = metadata,
                    notificationFrequency = notificationFrequency,
                    oAuthAccessToken = oAuthAccessToken
                )
            }.also { editSaveSearchStatus ->
                if (editSaveSearchStatus.isSuccess) {
                    (editSaveSearchStatus as Success<JobsSavedSearch>).value.also {
                        // A new map is built and assigned because StateFlow emits only when the
                        // new value is not equal to the current one.
                        editedSavedSearches.value = editedSavedSearches.value.toMutableMap().apply {
                            put(it.id!!, it)
                        }
                    }
                }
            }
        }
    }
}
