/*
 * Builds an active TertiaryButton through ButtonParameters, with a tick as its leading icon and a
 * shared no-op object as its click handler.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.runtime.Composable
import gr.xe.android.uikitv2.R

internal val activeTertiaryButtonWithParametersSample: @Composable () -> Unit = {
    TertiaryButton(
        buttonParameters = ButtonParameters(
            text = "Active",
            onClick = TertiaryButtonEmptyAction5,
            mode = ButtonMode.Active
        ),
        leadingIcon = R.drawable.ic_tick,
    )
}
