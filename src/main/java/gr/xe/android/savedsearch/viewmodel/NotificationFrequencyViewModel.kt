/*
 * Contract for reading and changing the notification frequency chosen for a saved search, plus the
 * frequency to use before any choice.
 */
package gr.xe.android.savedsearch.viewmodel

import androidx.lifecycle.LiveData
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

interface NotificationFrequencyViewModel {

    val selectedNotificationFrequency: LiveData<NotificationFrequency>

    fun onSelectedNotificationFrequencyChanged(notificationFrequency: NotificationFrequency)

    companion object {

        // No notification is the starting frequency until the user picks one.
        val DEFAULT_NOTIFICATION_FREQUENCY: NotificationFrequency = NotificationFrequency.NO_NOTIFICATION
    }
}
