/*
 * Applies a MaterialTheme built from the given colors, shapes and typography, then passes the
 * custom colors and spacings to descendants through composition locals.
 */
package gr.xe.android.uikitv2.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * When shapes is omitted, the shapes of any enclosing MaterialTheme are reused.
 */
@Composable
internal fun CustomMaterialTheme(
    colorScheme: ColorScheme,
    customColorScheme: CustomColorScheme,
    typography: Typography,
    shapes: Shapes = MaterialTheme.shapes,
    spacings: Spacings,
    content: @Composable () -> Unit,
) = MaterialTheme(
    colorScheme = colorScheme,
    shapes = shapes,
    typography = typography,
) {
    // Runs inside MaterialTheme, so colorScheme.onSurface comes from the colorScheme argument and
    // becomes the default content color.
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colorScheme.onSurface,
        LocalCustomColorScheme provides customColorScheme,
        LocalSpacings provides spacings,
    ) {
        content()
    }
}
