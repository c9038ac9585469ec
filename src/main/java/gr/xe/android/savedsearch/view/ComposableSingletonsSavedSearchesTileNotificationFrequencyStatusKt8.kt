/*
 * Takes no arguments and calls SavedSearchesTileNotificationFrequencyStatus with WEEKLY fixed, so
 * every call draws the same weekly state.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

internal object ComposableSingletonsSavedSearchesTileNotificationFrequencyStatusKt8 {
  @Composable operator
  fun invoke() {
    SavedSearchesTileNotificationFrequencyStatus(notificationFrequency =
        NotificationFrequency.WEEKLY)
  }
}
