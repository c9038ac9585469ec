/*
 * Shows the saved-search creation bottom sheet with a fixed empty title, the jobs description text
 * and no notification frequency. The sheet state comes from the caller, who controls whether it is
 * expanded.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import gr.xe.android.savedsearch.R
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

@OptIn(ExperimentalMaterial3Api::class)
class CreateSavedSearchBottomSheetContent(
    private val state: SheetState,
) {
    @Composable
    operator fun invoke() {
        // Every callback is a no-op, so title edits, frequency picks and dismiss requests change
        // nothing, and the same inputs are passed on every recomposition.
        CreateSavedSearchBottomSheet(
            state = state,
            onDismissRequest = { },
            title = "",
            description = stringResource(id = R.string.jobs_saved_search_description),
            onSelectedTitleChanged = { },
            frequency = NotificationFrequency.NO_NOTIFICATION,
            onSelectedNotificationFrequencyChanged = { }
        )
    }
}
