/*
 * Creates a jobs saved search from the title and notification frequency held by the delegated
 * SavedSearchViewModel, so all selection state lives in that delegate and is only read here. Those
 * selections must be set before createSavedSearch runs, because the coroutine reads their current
 * values when it calls the use case. Progress and outcome go into a private MutableLiveData, which
 * the UI observes through a lazily built single-event wrapper. clearSelections returns the title,
 * the frequency and the result to their defaults.
 */
package gr.xe.android.savedsearch.viewmodel.jobs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.xe.android.savedsearch.viewmodel.NotificationFrequencyViewModel
import gr.xe.android.savedsearch.viewmodel.SavedSearchTitleViewModel
import gr.xe.android.savedsearch.viewmodel.SavedSearchViewModel
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.androidx.livedata.singleEvent
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.savedsearch.create.usecase.DefaultJobsCreateSavedSearchUseCase
import gr.xe.shared.domain.savedsearch.create.usecase.JobsCreateSavedSearchUseCase
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.search.model.JobsFilterValues
import kotlinx.coroutines.launch

class DefaultJobsCreateSavedSearchViewModel(
    private val useCase: JobsCreateSavedSearchUseCase = DefaultJobsCreateSavedSearchUseCase(),
    private val savedSearchViewModel: SavedSearchViewModel,
) : ViewModel(), SavedSearchViewModel by savedSearchViewModel, JobsCreateSavedSearchViewModel {

    /**
     * Exposed through one singleEvent wrapper, so a result is delivered once rather than replayed
     * to each new observer.
     */
    override val createSavedSearchResult: LiveData<Status<Unit>?> by lazy {
        // The lazy block runs on first read, after construction, so it can use the backing field
        // declared below it without seeing it uninitialised.
        _createSavedSearchResult.singleEvent()
    }

    private val _createSavedSearchResult =
        MutableLiveData(JobsCreateSavedSearchViewModel.DEFAULT_CREATE_SAVED_SEARCH_RESULT)

    override fun clearSelections() {
        // Resets through the delegate's setters, so its observers are notified; a null default
        // title becomes an empty string.
        onSelectedSavedSearchTitleChanged(
            SavedSearchTitleViewModel.DEFAULT_SELECTED_SAVED_SEARCH_TITLE.orEmpty(),
        )
        onSelectedNotificationFrequencyChanged(NotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY)
        _createSavedSearchResult.value = JobsCreateSavedSearchViewModel.DEFAULT_CREATE_SAVED_SEARCH_RESULT
    }

    override fun createSavedSearch(
        notificationDestinations: Set<NotificationDestination>?,
        filterValues: JobsFilterValues,
        metadata: Metadata?,
        oAuthAccessToken: String,
    ) {
        viewModelScope.launch {
            // The token is awaited before Running is posted, so observers see no progress until it
            // arrives.
            val appCheckToken = getAppCheckToken()
            _createSavedSearchResult.value = Running
            // The value from Status.of replaces Running, so an observer sees Running followed by
            // the final status.
            _createSavedSearchResult.value =
                Status.of {
                    useCase.createSavedSearch(
                        appCheckToken = appCheckToken,
                        searchName = selectedSavedSearchTitle.value.orEmpty(),
                        notificationDestinations = notificationDestinations?.toList(),
                        filterValues = filterValues,
                        metadata = metadata,
                        notificationFrequency = (selectedNotificationFrequency.value
                            ?: NotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY)!!,
                        oAuthAccessToken = oAuthAccessToken
                    )
                }
        }
    }
}
