/*
 * Calls SavedSearchesTileNotificationFrequencyStatus with DAILY fixed, so every invocation takes
 * no arguments and draws the same daily state.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

internal object ComposableSingletonsSavedSearchesTileNotificationFrequencyStatusKt12 {
  @Composable operator
  fun invoke() {
    SavedSearchesTileNotificationFrequencyStatus(notificationFrequency = NotificationFrequency.DAILY)
  }
}
