/*
 * Combines the members of the frequency and title contracts, so DefaultSavedSearchViewModel's
 * single set of overrides satisfies all three interfaces.
 */
package gr.xe.android.savedsearch.viewmodel

import androidx.lifecycle.LiveData
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

interface SavedSearchViewModel {

    val selectedNotificationFrequency: LiveData<NotificationFrequency>

    val selectedSavedSearchTitle: LiveData<String?>

    fun onSelectedNotificationFrequencyChanged(notificationFrequency: NotificationFrequency)

    fun onSelectedSavedSearchTitleChanged(title: String)
}
