/*
 * Takes no arguments and calls SavedSearchesTileNotificationFrequencyStatus with DAILY fixed, so
 * it renders the same daily state on each call.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

internal object ComposableSingletonsSavedSearchesTileNotificationFrequencyStatusKt6 {
  @Composable operator
  fun invoke() {
    SavedSearchesTileNotificationFrequencyStatus(notificationFrequency = NotificationFrequency.DAILY)
  }
}
