/*
 * Renders a text field label whose style and color follow the field's state. The typography is
 * interpolated by label progress, and the state-dependent label color comes from the colors
 * object; both are then handed to Decoration.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.lerp

internal class DecoratedLabel(
    private val labelProgress: Float,
    private val colors: TextFieldColors,
    private val enabled: Boolean,
    private val phase: InputPhase,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val label: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Progress 0 gives subtitle2, 1 gives caption, and 0.5 gives a style halfway between them.
        val labelTextStyle = lerp(
            MaterialTheme.typography.subtitle2,
            MaterialTheme.typography.caption,
            labelProgress
        )
        val labelColor by colors.labelColor(
            enabled = enabled,
            error = if (phase == InputPhase.UnfocusedEmpty) false else isError,
            interactionSource = interactionSource
        )
        Decoration(
            contentColor = labelColor,
            typography = labelTextStyle,
            content = label
        )
    }
}
