package gr.xe.android.uikitv2.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The state a button is drawn in. Only [Active] accepts clicks; [InProgress] also shows a progress
 * indicator before the content.
 */
enum class ButtonMode(val enabled: Boolean) {
    Active(enabled = true),
    Inactive(enabled = false),
    /**
     * Disabled, so clicks are ignored while in progress.
     */
    InProgress(enabled = false),
}

/**
 * Maps an enabled flag to [ButtonMode.Active] or [ButtonMode.Inactive].
 */
fun Boolean.toButtonMode(): ButtonMode = if (this) ButtonMode.Active else ButtonMode.Inactive

/**
 * Colors that draw the button in [containerColor] and [contentColor] in the given [mode]: as the
 * enabled colors when the mode is enabled, else as the disabled colors, which Button then applies.
 */
@Composable
internal fun buttonColors(mode: ButtonMode, containerColor: Color, contentColor: Color): ButtonColors =
    if (mode.enabled) {
        ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)
    } else {
        // Non-enabled modes pass the colors as the disabled colors, so inactive and in-progress
        // buttons keep the given look instead of Material's disabled defaults.
        ButtonDefaults.buttonColors(disabledContainerColor = containerColor, disabledContentColor = contentColor)
    }
