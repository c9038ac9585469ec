package gr.xe.android.savedsearch.view

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

/**
 * A preview of [SavedSearchesTile] composable with a title and a daily [NotificationFrequency]
 */
internal val savedSearchesTileContent: @Composable () -> Unit = @Composable {
    // Fixed sample title and daily frequency, so the tile renders the same way every time it is
    // shown.
    SavedSearchesTile(
        title = "Barboutsala title",
        notificationFrequency = NotificationFrequency.DAILY
    )
}
