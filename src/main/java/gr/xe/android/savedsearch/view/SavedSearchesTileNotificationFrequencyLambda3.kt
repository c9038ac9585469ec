/*
 * Calls SavedSearchesTileNotificationFrequency with NotificationFrequency.WEEKLY, held as a
 * composable lambda like dailyFrequencyContent.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

internal val weeklyFrequencyContent: @Composable () -> Unit = @Composable {
    SavedSearchesTileNotificationFrequency(notificationFrequency = NotificationFrequency.WEEKLY)
}
