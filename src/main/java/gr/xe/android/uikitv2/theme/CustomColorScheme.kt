/*
 * Extra theme colours are held in an immutable scheme and supplied through a static composition
 * local. Read-only accessors on MaterialTheme and Color expose them. When no value is provided,
 * every colour stays Unspecified and disabledAlpha is 0.3.
 */
package gr.xe.android.uikitv2.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

@Immutable
data class CustomColorScheme(
    val textPrimary: Color = Color.Unspecified,
    val textSecondary: Color = Color.Unspecified,
    val textTertiary: Color = Color.Unspecified,

    val borderPrimary: Color = Color.Unspecified,
    val borderSecondary: Color = Color.Unspecified,
    val borderTertiary: Color = Color.Unspecified,

    val highlight: Color = Color.Unspecified,
    val highlightPrimary: Color = Color.Unspecified,
    val highlightSecondary: Color = Color.Unspecified,

    val disabled: Color = Color.Unspecified,
    val disabledAlpha: Float = 0.3f,
)

/**
 * Because it is static, providing a new scheme recomposes the whole subtree under the provider
 * instead of tracking individual readers.
 */
val LocalCustomColorScheme = staticCompositionLocalOf {
    CustomColorScheme()
}

val MaterialTheme.customColorScheme: CustomColorScheme
    @Composable
    @ReadOnlyComposable
    get() = LocalCustomColorScheme.current

/**
 * This replaces the alpha rather than multiplying it, so Color.Red.disabled is opaque red with
 * alpha 0.3 under the default scheme.
 */
val Color.disabled: Color
    @Composable
    @ReadOnlyComposable
    get() = copy(alpha = MaterialTheme.customColorScheme.disabledAlpha)
