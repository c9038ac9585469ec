/*
 * Same parameter-based tertiary button as the active sample, but with ButtonMode.Inactive and
 * TertiaryButtonEmptyAction7 as its no-op click handler.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.runtime.Composable
import gr.xe.android.uikitv2.R

internal val inactiveTertiaryButtonWithParametersSample: @Composable () -> Unit = {
    TertiaryButton(
        buttonParameters = ButtonParameters(
            text = "Inactive",
            onClick = TertiaryButtonEmptyAction7,
            mode = ButtonMode.Inactive
        ),
        leadingIcon = R.drawable.ic_tick,
    )
}
