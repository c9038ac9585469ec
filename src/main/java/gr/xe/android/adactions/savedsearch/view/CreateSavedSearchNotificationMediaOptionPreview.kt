/*
 * Previews the notification media option with EMAIL and MOBILE_PUSH both offered but only
 * MOBILE_PUSH selected, so a selected and an unselected medium appear side by side.
 */
package gr.xe.android.adactions.savedsearch.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.adactions.savedsearch.viewmodel.SavedSearchNotificationMedium

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun CreateSavedSearchNotificationMediaOptionPreview() {
    CreateSavedSearchNotificationMediaOption(
        availableNotificationMedia = setOf(SavedSearchNotificationMedium.EMAIL, SavedSearchNotificationMedium.MOBILE_PUSH),
        selectedNotificationMedia = setOf(SavedSearchNotificationMedium.MOBILE_PUSH),
        onNotificationMediumChanged = { _, _ -> },
    )
}
