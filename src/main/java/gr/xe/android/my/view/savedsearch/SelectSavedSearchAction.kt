/*
 * Callback that marks a saved search as selected in the saved-search view model, then opens the
 * bottom sheet in the given coroutine scope.
 */
package gr.xe.android.my.view.savedsearch

import androidx.compose.material3.SheetState
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SelectSavedSearchAction(
    private val screen: JobsSavedSearchesListScreen,
    private val scope: CoroutineScope,
    private val state: SheetState
): (JobsSavedSearch) -> Unit {
    override operator fun invoke(search: JobsSavedSearch) {
        screen.run {
            savedSearchViewModel.onSelectedSavedSearchChanged(search)
            // show suspends while the sheet animates, so it is launched here rather than awaited.
            scope.launch { state.show() }
        }
    }
}
