/*
 * Runs a composable with a fixed content alpha: the supplied value when there is one, otherwise
 * the alpha channel of the disabled color.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

internal class ContentAlphaContent(
    private val contentAlpha: Float?,
    private val content: @Composable () -> Unit,
    private val disabledColor: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A zero alpha still counts as supplied here, so only null falls back to the color.
        if (contentAlpha != null) {
            CompositionLocalProvider(LocalContentAlpha provides contentAlpha, content = content)
        } else {
            // Without an explicit alpha, the color's own alpha is used as content alpha
            CompositionLocalProvider(
                LocalContentAlpha provides this.disabledColor.alpha,
                content = content
            )
        }
    }
}
