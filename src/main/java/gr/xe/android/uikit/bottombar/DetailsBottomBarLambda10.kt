package gr.xe.android.uikit.bottombar

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Wraps [DetailsBottomBarLambda9] in a surface with default settings.
 */
@Composable
fun DetailsBottomBarLambda10() {
    // Gives the contents a Material surface, so they get the theme's background and content
    // colors.
    Surface(
        content = { DetailsBottomBarLambda9() }
    )
}
