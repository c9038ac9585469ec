/*
 * Renders the saved-search edit bottom sheet, expanded inside a Surface, with an empty name, no-op
 * callbacks and NotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY as the frequency.
 */
package gr.xe.android.savedsearch.view.jobs

import androidx.compose.material3.Surface
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import gr.xe.android.savedsearch.viewmodel.NotificationFrequencyViewModel

@Composable
private fun DefaultFrequencyPreview() {
    val sheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Expanded,
    )

    Surface {
        // selectedDestinations is not passed here, so the parameter's default value applies.
        EditSavedSearchBottomSheet(
            editSavedSearchSheetState = sheetState,
            onNameChange = {},
            searchName = "",
            headerStringProvider = {},
            frequency = NotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY,
            onFrequencyChange = {}
        )
    }
}
