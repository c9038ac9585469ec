/*
 * Wraps content in MaterialTheme with the jobsprofs colors and typography, forcing full content
 * alpha.
 */
package gr.xe.android.uikit.theme.jobsprofs

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun JobsProfsTheme(content: @Composable () -> Unit) {

    MaterialTheme(
        colors = JobsProfsLightColors,
        typography = JobsProfsTypography,
    ) {
        // Nested inside MaterialTheme to override its content alpha, so Text and Icon draw palette
        // colors unfaded.
        CompositionLocalProvider(LocalContentAlpha provides 1f) {
            content()
        }
    }
}
