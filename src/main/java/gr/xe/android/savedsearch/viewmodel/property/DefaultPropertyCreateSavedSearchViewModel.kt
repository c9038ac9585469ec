/*
 * Creates a property saved search from the chosen title and notification frequency, which a
 * delegated SavedSearchViewModel holds. createSavedSearch posts Running and then the use case
 * outcome to a single-event result. clearSelections resets both selections and the result. Title
 * and frequency changes go straight to the delegate, so createSavedSearch reads whatever values
 * were last set there.
 */
package gr.xe.android.savedsearch.viewmodel.property

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.xe.android.savedsearch.viewmodel.NotificationFrequencyViewModel
import gr.xe.android.savedsearch.viewmodel.SavedSearchTitleViewModel
import gr.xe.android.savedsearch.viewmodel.SavedSearchViewModel
import gr.xe.android.savedsearch.viewmodel.jobs.JobsCreateSavedSearchViewModel
import gr.xe.androidx.livedata.singleEvent
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.shared.domain.savedsearch.create.usecase.DefaultPropertyCreateSavedSearchUseCase
import gr.xe.shared.domain.savedsearch.create.usecase.PropertyCreateSavedSearchUseCase
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.search.model.PropertySearchFilters
import kotlinx.coroutines.launch

class DefaultPropertyCreateSavedSearchViewModel(
    private val useCase: PropertyCreateSavedSearchUseCase = DefaultPropertyCreateSavedSearchUseCase(),
    private val savedSearchViewModel: SavedSearchViewModel,
) : ViewModel(), SavedSearchViewModel by savedSearchViewModel,
    PropertyCreateSavedSearchViewModel {

    /**
     * Holds the shared default result until a create or clear call posts a new status.
     */
    private val _createSavedSearchResult: MutableLiveData<Status<Unit>> = MutableLiveData(PropertyCreateSavedSearchViewModel.DEFAULT_CREATE_SAVED_SEARCH_RESULT)
    /**
     * The backing data is wrapped once in a single event, so a given result is delivered once
     * rather than replayed to new observers.
     */
    override val createSavedSearchResult: LiveData<Status<Unit>> =
        _createSavedSearchResult.singleEvent()

    override fun clearSelections() {
        onSelectedSavedSearchTitleChanged(SavedSearchTitleViewModel.DEFAULT_SELECTED_SAVED_SEARCH_TITLE.orEmpty())
        onSelectedNotificationFrequencyChanged(NotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY)
        // Also resets the result, so a finished status is not left in place after the selections
        // are wiped.
        _createSavedSearchResult.value = JobsCreateSavedSearchViewModel.DEFAULT_CREATE_SAVED_SEARCH_RESULT
    }

    override fun createSavedSearch(
        notificationDestinations: Set<NotificationDestination>?,
        filterValues: PropertySearchFilters,
        oAuthAccessToken: String,
    ) {
        // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            val appCheckToken = gr.xe.androidx.firebase.getAppCheckToken()
            // Running is posted only after the App Check token arrives, so observers see no
            // progress while the token is being fetched.
            _createSavedSearchResult.value = Running
            // Status.of turns the use case call into the status that replaces Running. A missing
            // title is sent as an empty string, and a missing frequency falls back to the default.
            _createSavedSearchResult.value = Status.of {
                useCase.createSavedSearch(
                    appCheckToken,
                    savedSearchViewModel.selectedSavedSearchTitle.value.orEmpty(),
                    notificationDestinations?.toList(),
                    filterValues,
                    savedSearchViewModel.selectedNotificationFrequency.value ?: NotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY!!,
                    oAuthAccessToken,
                )
            }
        }
    }

    override fun onSelectedNotificationFrequencyChanged(notificationFrequency: NotificationFrequency) {
        savedSearchViewModel.onSelectedNotificationFrequencyChanged(notificationFrequency)
    }

    override fun onSelectedSavedSearchTitleChanged(title: String) {
        savedSearchViewModel.onSelectedSavedSearchTitleChanged(title)
    }
}
