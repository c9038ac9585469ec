/*
 * Supplies a composable that shows a modal bottom sheet with a title, a description, a primary
 * button and the shared sample body, and reports when it closes through the callback it is given.
 * Its sheet state and coroutine scope are remembered across recompositions.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.rememberModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import gr.xe.android.uikitv2.buttons.ButtonParameters

internal object ModalBottomSheetDemo {

    val lambda: @Composable (onShowBottomSheetChanged: (Boolean) -> Unit) -> Unit = { onShowBottomSheetChanged ->
        val sheetState = rememberModalBottomSheetState()
        val scope: CoroutineScope = rememberCoroutineScope()

        ModalBottomSheet(
            title = "Select your region",
            description = "barboutsala description lorem ipsum",
            primaryButtonParameters = ButtonParameters(
                text = "Primary button",
                onClick = {
                }
            ),
            sheetState = sheetState,
            onDismissRequest = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // The hide coroutine can end without hiding the sheet, for example if it is
                    // cancelled, so the caller hears that the sheet closed only when the state
                    // shows it is no longer visible.
                    if (!sheetState.isVisible) {
                        onShowBottomSheetChanged(false)
                    }
                }
            },
            content = ModalBottomSheetSampleContent.lambda
        )
    }
}
