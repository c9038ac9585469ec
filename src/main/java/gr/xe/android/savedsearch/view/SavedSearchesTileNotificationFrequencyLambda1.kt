/*
 * Calls SavedSearchesTileNotificationFrequency with NotificationFrequency.NO_NOTIFICATION, held as
 * a composable lambda value so it can be passed as content.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

internal val noNotificationFrequencyContent: @Composable () -> Unit = @Composable {
    SavedSearchesTileNotificationFrequency(notificationFrequency = NotificationFrequency.NO_NOTIFICATION)
}
