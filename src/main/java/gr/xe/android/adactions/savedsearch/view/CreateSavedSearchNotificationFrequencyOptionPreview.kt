/*
 * Renders the notification frequency option in the IDE preview with INSTANT selected; the change
 * callback is an empty lambda, so the preview shows only that one fixed state.
 */
package gr.xe.android.adactions.savedsearch.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.adactions.savedsearch.viewmodel.SavedSearchNotificationFrequency

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun CreateSavedSearchNotificationFrequencyOptionPreview() {
    CreateSavedSearchNotificationFrequencyOption(
        selectedNotificationFrequency = SavedSearchNotificationFrequency.INSTANT,
        onSelectedNotificationFrequencyChanged = {},
    )
}
