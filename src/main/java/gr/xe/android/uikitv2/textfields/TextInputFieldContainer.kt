/*
 * Draws the outlined border box behind the text field as a composable slot object. The enabled
 * flag, the error flag and the interaction source are forwarded so the Material3 container can
 * pick its border colors from colors.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable

internal class TextInputFieldContainer(
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The same width goes to both the focused and unfocused borders, so focus changes only the
        // border color and never its thickness.
        OutlinedTextFieldDefaults.ContainerBox(
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            colors = colors,
            shape = textInputFieldBorderShape(),
            unfocusedBorderThickness = textInputFieldBorderWidth(),
            focusedBorderThickness = textInputFieldBorderWidth()
        )
    }
}
