package gr.xe.android.adactions.savedsearch.viewmodel

import androidx.lifecycle.LiveData

/**
 * Interface for ViewModels that handle notification frequency settings of save search
 * related actions.
 */
interface CreateSavedSearchNotificationFrequencyViewModel {

    /**
     * The selected frequency for the save search related action.
     */
    val selectedNotificationFrequency: LiveData<SavedSearchNotificationFrequency>

    /**
     * Called when the selected frequency for the save search related action has been changed.
     * @param notificationFrequency The updated selected frequency.
     */
    fun onSelectedNotificationFrequencyChanged(notificationFrequency: SavedSearchNotificationFrequency)

    companion object {
        // Saved state key for the chosen frequency; changing it loses values saved under the old
        // key.
        internal const val SELECTED_NOTIFICATION_FREQUENCY = "selectedNotificationFrequency"

        // A new saved search sends no notifications until the user picks a frequency.
        val DEFAULT_NOTIFICATION_FREQUENCY = SavedSearchNotificationFrequency.NO_NOTIFICATION
    }
}
