package gr.xe.android.savedsearch.view

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

/**
 * A preview of [SavedSearchesTile] composable with a title and a daily [NotificationFrequency]
 */
internal val secondSavedSearchesTileContent: @Composable () -> Unit = @Composable {
    // Same title and daily frequency as the first content, so both renderings can be compared side
    // by side.
    SavedSearchesTile(
        title = "Barboutsala title",
        notificationFrequency = NotificationFrequency.DAILY
    )
}
