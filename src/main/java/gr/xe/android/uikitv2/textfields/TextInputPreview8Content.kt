/*
 * Renders a preview of TextInputField in an error state with an all-caps hint, and reads its text
 * from the given MutableState.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class TextInputPreview8Content(
    private val state: MutableState<String>,
    private val enabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val value = state.preview8Value
        // Remembered per state instance, so the change handler keeps the same identity across
        // recompositions.
        val onValueChange = remember(state) { Preview8OnChange(state) }
        // isError is a lambda that always returns true, so the error styling shows whatever the
        // input.
        TextInputField(
            value = value,
            label = "Label",
            onValueChange = onValueChange,
            enabled = enabled,
            isError = { true },
            hintText = "error message",
            supportAllCaps = true
        )
    }
}
