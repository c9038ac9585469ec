/*
 * Renders the saved-search edit bottom sheet with fixed inputs: an empty name, daily frequency, a
 * single email destination and callbacks that do nothing.
 */
package gr.xe.android.savedsearch.view.jobs

import androidx.compose.material3.Surface
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

@Composable
private fun DailyEmailPreview() {
    // Starting expanded shows the full sheet content at once rather than a collapsed state.
    val sheetState =
        rememberStandardBottomSheetState(initialValue = SheetValue.Expanded)

    Surface {
        // Because the lambdas are empty, name or frequency edits are dropped and the sheet keeps
        // these values.
        EditSavedSearchBottomSheet(
            editSavedSearchSheetState = sheetState,
            onNameChange = {},
            searchName = "",
            headerStringProvider = {},
            frequency = NotificationFrequency.DAILY,
            onFrequencyChange = {},
            selectedDestinations = setOf(NotificationDestination.Email("someone@mail.example"))
        )
    }
}
