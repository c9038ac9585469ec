/*
 * Provides SecondaryButton samples for its two states, each followed by a wrapper that shows it
 * inside a Surface padded by the theme's small spacing; enabled alone sets the state.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.xe.android.uikitv2.theme.spacings

internal object ComposableSingletonsSecondaryButtonKt {
    /**
     * enabled = true shows the active state; onClick does nothing.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        SecondaryButton(
            text = "Active",
            enabled = true,
            onClick = {}
        )
    }
    /**
     * Passes lambda-1 itself as content, so lambda-1 must stay declared above this field to be
     * initialised first; lambda-4 relies on lambda-3 the same way.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.padding(MaterialTheme.spacings.small),
            content = `lambda-1`
        )
    }
    /**
     * enabled = false shows the inactive state.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        SecondaryButton(
            text = "Inactive",
            enabled = false,
            onClick = {}
        )
    }
    internal val `lambda-4`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.padding(MaterialTheme.spacings.small),
            content = `lambda-3`
        )
    }
}
