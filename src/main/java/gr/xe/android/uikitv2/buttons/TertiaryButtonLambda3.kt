package gr.xe.android.uikitv2.buttons

import androidx.compose.runtime.Composable

/**
 * Disabled sample; enabled false shows the inactive look.
 */
internal val inactiveTertiaryButtonSample: @Composable () -> Unit = {
    TertiaryButton(
        text = "Inactive",
        onClick = TertiaryButtonEmptyAction3,
        enabled = false,
    )
}
