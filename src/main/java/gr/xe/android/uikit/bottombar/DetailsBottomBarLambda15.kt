package gr.xe.android.uikit.bottombar

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * The surface wrapper around the bottom bar with its 2 buttons, using default settings.
 */
@Composable
fun DetailsBottomBarLambda15() {
    // Gives the bar a Material surface, so it is drawn on the theme's surface colors.
    Surface(
        content = { DetailsBottomBarLambda14() }
    )
}
