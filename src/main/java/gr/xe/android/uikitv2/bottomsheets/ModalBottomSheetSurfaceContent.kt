/*
 * Wraps the bottom sheet preview screen, with its show-sheet button, in a Material 3 Surface that
 * uses its default colours.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ModalBottomSheetSurfaceContent {

    val lambda: @Composable () -> Unit = {
        Surface(
            content = ModalBottomSheetPreviewContent.lambda
        )
    }
}
