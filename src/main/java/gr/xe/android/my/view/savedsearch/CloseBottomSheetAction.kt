/*
 * Zero-argument callback that closes the saved-search bottom sheet after clearing the pending edit
 * and delete results in the screen's saved-search view model.
 */
package gr.xe.android.my.view.savedsearch

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CloseBottomSheetAction(
    private val screen: JobsSavedSearchesListScreen,
    private val scope: CoroutineScope,
    private val state: SheetState
): () -> Unit {
    override operator fun invoke() {
        screen.run {
            savedSearchViewModel.clearEditSavedSearchResultValue()
            savedSearchViewModel.clearDeleteSavedSearchResultValue()
            // hide is a suspend call, so it is launched in the given scope instead of being
            // awaited.
            scope.launch { state.hide() }
        }
    }
}
