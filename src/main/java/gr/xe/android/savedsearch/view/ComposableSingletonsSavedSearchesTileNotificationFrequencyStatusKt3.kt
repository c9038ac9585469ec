/*
 * Calls SavedSearchesTileNotificationFrequencyStatus with WEEKLY fixed, so it needs no arguments
 * and always draws the weekly state.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

internal object ComposableSingletonsSavedSearchesTileNotificationFrequencyStatusKt3 {
  @Composable operator
  fun invoke() {
    SavedSearchesTileNotificationFrequencyStatus(notificationFrequency =
        NotificationFrequency.WEEKLY)
  }
}
