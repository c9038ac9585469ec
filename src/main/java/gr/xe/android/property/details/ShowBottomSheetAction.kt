/*
 * Callable that opens the modal bottom sheet; show suspends, so it is launched in the given
 * coroutine scope instead.
 */
package gr.xe.android.property.details

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowBottomSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.show() }
    }
}
