/*
 * Holds two LargeRoundedButton setups with no-op clicks: one enabled with its defaults, and one
 * with enabled set to false and a matching label.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.runtime.Composable

object ComposableSingletonsLargeRounded {
    internal val lambda1: @Composable () -> Unit = {
        LargeRoundedButton(
            onClick = {},
            text = "Default State",
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        LargeRoundedButton(
            onClick = {},
            enabled = false,
            text = "Disabled State",
        )
    }
}
