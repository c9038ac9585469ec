/*
 * Renders the same expanded sample sheet as the first preview, with daily frequency and a single
 * email destination, but passes no addSubscription argument. Putting the two side by side shows
 * the sheet with and without that option set.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import gr.xe.android.savedsearch.R
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

@OptIn(ExperimentalMaterial3Api::class)
object CreateSavedSearchBottomSheetPreview2 {
    @Composable
    operator fun invoke() {
        // The state is remembered across recompositions and starts Expanded, so the content shows
        // at once.
        val state = rememberStandardBottomSheetState(
            initialValue = SheetValue.Expanded
        )
        // Surface draws the theme's background and content colour behind the sheet.
        Surface {
            CreateSavedSearchBottomSheet(
                state = state,
                onDismissRequest = { },
                title = "",
                description = stringResource(id = R.string.jobs_saved_search_description),
                onTitleChange = { },
                frequency = NotificationFrequency.DAILY,
                onFrequencyChange = { },
                destinations = setOf(NotificationDestination.Email("jane.doe@mail.example"))
            )
        }
    }
}
