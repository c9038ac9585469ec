/*
 * Draws a placeholder inside a top-start aligned box faded by the given alpha. It is tinted with
 * the enabled-dependent placeholder color and the subtitle2 style through Decoration.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

internal class DecoratedPlaceholder(
    private val placeholderAlpha: Float,
    private val colors: TextFieldColors,
    private val enabled: Boolean,
    private val placeholder: @Composable () -> Unit
) : @Composable (Modifier) -> Unit {

    @Composable
    override fun invoke(modifier: Modifier) {
        // The caller's modifier is kept and the alpha comes after it, so an alpha of 0 hides the
        // placeholder while it still takes part in layout.
        Box(modifier.alpha(placeholderAlpha), Alignment.TopStart) {
            val placeholderColor by colors.placeholderColor(enabled)
            Decoration(
                contentColor = placeholderColor,
                typography = MaterialTheme.typography.subtitle2,
                content = placeholder
            )
        }
    }
}
