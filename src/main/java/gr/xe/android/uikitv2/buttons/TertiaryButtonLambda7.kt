package gr.xe.android.uikitv2.buttons

import androidx.compose.runtime.Composable
import gr.xe.android.uikitv2.R

/**
 * Same as the active parameters sample, except mode is ButtonMode.Inactive instead of isEnabled.
 */
internal val inactiveTertiaryButtonWithParametersSample: @Composable () -> Unit = {
    TertiaryButton(
        buttonParameters = ButtonParameters(
            text = "Inactive",
            action = TertiaryButtonEmptyAction7,
            mode = ButtonMode.Inactive
        ),
        icon = R.drawable.ic_tick,
    )
}
