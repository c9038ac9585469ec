/*
 * Keeps the chosen saved-search title and notification frequency in properties delegated to
 * savedState, starting from the defaults declared on the two interfaces. The on…Changed methods
 * write these properties and the LiveData getters read them back, so one set of overrides serves
 * all three view-model interfaces.
 */
package gr.xe.android.savedsearch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import gr.xe.androidx.savedstatehandle.liveDataOf
import gr.xe.androidx.savedstatehandle.value
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

class DefaultSavedSearchViewModel(
    private val savedState: SavedStateHandle
) : ViewModel(), NotificationFrequencyViewModel, SavedSearchTitleViewModel, SavedSearchViewModel {

    private var selectedSavedSearchTitleValue by
    savedState.value(SavedSearchTitleViewModel.DEFAULT_SELECTED_SAVED_SEARCH_TITLE)

    private var selectedNotificationFrequencyValue by
    savedState.value(NotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY)

    override fun onSelectedNotificationFrequencyChanged(notificationFrequency: NotificationFrequency) {
        selectedNotificationFrequencyValue = notificationFrequency
    }

    override fun onSelectedSavedSearchTitleChanged(title: String) {
        selectedSavedSearchTitleValue = title
    }

    /**
     * Each read builds a new LiveData, and distinctUntilChanged drops a value equal to the
     * previous one, so choosing the same frequency twice notifies observers once.
     */
    override val selectedNotificationFrequency: LiveData<NotificationFrequency>
        get() = savedState.liveDataOf(::selectedNotificationFrequencyValue)
            .distinctUntilChanged()

    override val selectedSavedSearchTitle: LiveData<String?>
        get() = savedState.liveDataOf(::selectedSavedSearchTitleValue)
}
