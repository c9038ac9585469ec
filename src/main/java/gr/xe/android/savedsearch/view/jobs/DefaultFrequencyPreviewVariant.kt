/*
 * Renders the edit bottom sheet with the same inputs as DefaultFrequencyPreview: expanded, an
 * empty name, no-op callbacks and the view model's default frequency constant.
 */
package gr.xe.android.savedsearch.view.jobs

import androidx.compose.material3.Surface
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import gr.xe.android.savedsearch.viewmodel.NotificationFrequencyViewModel

@Composable
private fun DefaultFrequencyPreviewVariant() {
    // Expanded as the initial value opens the sheet fully instead of collapsed.
    val sheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Expanded,
    )

    Surface {
        // With no selectedDestinations argument, the parameter's default value is used.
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
