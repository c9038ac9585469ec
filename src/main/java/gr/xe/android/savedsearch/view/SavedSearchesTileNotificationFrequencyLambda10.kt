/*
 * Repeats noNotificationFrequencyContent under a separate name, and noNotificationFrequencySurface
 * wraps this copy rather than the first one.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

internal val secondNoNotificationFrequencyContent: @Composable () -> Unit = @Composable {
    SavedSearchesTileNotificationFrequency(notificationFrequency = NotificationFrequency.NO_NOTIFICATION)
}
