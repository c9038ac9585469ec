/*
 * Calls SavedSearchesTileNotificationFrequency with DAILY, and dailyFrequencySurface uses this
 * lambda as its Surface content.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

internal val dailyFrequencyContent: @Composable () -> Unit = @Composable {
    SavedSearchesTileNotificationFrequency(notificationFrequency = NotificationFrequency.DAILY)
}
