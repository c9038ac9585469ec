package gr.xe.android.uikit.buttons

import androidx.compose.runtime.Composable

/**
 * Holds two KebabButton setups, both using every default.
 */
object ComposableSingletonsKebabButton {
    internal val lambda1: @Composable () -> Unit = {
        KebabButton(
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        KebabButton(
        )
    }
}
