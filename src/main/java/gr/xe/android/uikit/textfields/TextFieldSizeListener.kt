/*
 * Receives size changes, multiplies both dimensions by the density, and stores the scaled size in
 * the given mutable state.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

internal class TextFieldSizeListener(
    private val density: Float,
    private val textFieldSize: MutableState<Size>
) : (Size) -> Unit {
    override fun invoke(newSize: Size) {
        // For example, 100×40 at density 2 becomes 200×80; a repeated 100×40 report then leaves
        // the state untouched.
        val width = newSize.width * density
        val height = newSize.height * density
        // Only write the state when the scaled size actually changed
        if (textFieldSize.value.width != width || textFieldSize.value.height != height) {
            textFieldSize.value = Size(width, height)
        }
    }
}
