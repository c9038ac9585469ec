/*
 * Renders a preview of TextInputField with an info tooltip, reading the text from the given state
 * and writing edits back through preview9SetValue.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class TextInputPreview9Content(
    private val state: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val value = state.preview9Value
        // Remembered on state, so recomposition reuses the same lambda and doesn't pass
        // TextInputField a new callback each time.
        val onValueChange = remember(state) {
            { next: String -> state.preview9SetValue(next) }
        }
        TextInputField(
            value = value,
            label = "Label",
            infoTooltipText = "barboutsala info tooltip text",
            onValueChange = onValueChange
        )
    }
}
