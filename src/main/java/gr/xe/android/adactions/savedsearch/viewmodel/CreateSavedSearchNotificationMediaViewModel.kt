package gr.xe.android.adactions.savedsearch.viewmodel

import androidx.lifecycle.LiveData

/**
 * Interface for CreateSavedSearchNotificationMediaViewModel.
 */
interface CreateSavedSearchNotificationMediaViewModel {

    /**
     * The available notification media in the system.
     */
    val availableNotificationMedia: LiveData<Set<SavedSearchNotificationMedium>>

    /**
     * The selected notification media for delivering the notifications.
     */
    val selectedNotificationMedia: LiveData<Set<SavedSearchNotificationMedium>>

    /**
     * Called when the scene should be updated based on the selected notification medium.
     * @param notificationMedium The selected notification medium.
     * @param checked true if the notification medium has been selected, false if it was deselected.
     */
    fun onNotificationMediumChanged(notificationMedium: SavedSearchNotificationMedium, checked: Boolean)

    companion object {
        // Saved state key for the chosen media set, restored after process death.
        internal const val SELECTED_NOTIFICATION_MEDIA = "selectedNotificationMedia"

        // No media are selected by default; a selection can become empty again after every medium
        // is unchecked.
        val DEFAULT_NOTIFICATION_MEDIA = emptySet<SavedSearchNotificationMedium>()
    }
}
