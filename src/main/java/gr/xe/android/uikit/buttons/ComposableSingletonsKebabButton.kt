package gr.xe.android.uikit.buttons

import androidx.compose.runtime.Composable

/**
 * Holds the two KebabButton setups: one using every default, one disabled with an icon
 * description.
 */
object ComposableSingletonsKebabButton {
    internal val lambda1: @Composable () -> Unit = {
        KebabButton(
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        KebabButton(
            iconDescription = "descr",
            enabled = false,
        )
    }
}
