/*
 * A callback that gives the screen's saved-search launcher a ShowSheetJob built from the held
 * scope and sheet state. The launcher then decides when the sheet gets shown.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class LaunchSavedSearchAction(
    private val screen: JobsSearchResultsScreen,
    private val scope: CoroutineScope,
    private val state: SheetState
) : () -> Unit {
    override fun invoke() {
        screen.savedSearchLauncher.launch(
            ShowSheetJob(
                scope = scope,
                state = state
            )
        )
    }
}
