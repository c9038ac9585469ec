/*
 * Chooses the theme for a business vertical, with Property as the default, and wraps the caller's
 * content so LocalContentAlpha is 1f inside it.
 */
package gr.xe.android.uikit.theme

import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.shared.data.verticals.BusinessVertical

@Composable
fun XeTheme(vertical: BusinessVertical = BusinessVertical.Property, content: @Composable () -> Unit) {
    val defaultContent = @Composable {
        // Descendants that read LocalContentAlpha get full opacity instead of any value provided
        // further up the tree.
        CompositionLocalProvider(LocalContentAlpha provides 1f) {
            content()
        }
    }
    // Jobs and Professionals share one theme, and every theme receives the same wrapped content.
    when (vertical) {
        BusinessVertical.Property -> PropertyTheme(content = defaultContent)
        BusinessVertical.Jobs -> JobsProfsTheme(content = defaultContent)
        BusinessVertical.Professionals -> JobsProfsTheme(content = defaultContent)
        else -> TODO("Vertical $vertical has no theme defined yet")
    }
}
