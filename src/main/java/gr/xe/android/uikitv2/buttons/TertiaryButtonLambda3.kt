package gr.xe.android.uikitv2.buttons

import androidx.compose.runtime.Composable

/**
 * Disabled sample; isEnabled false shows the inactive look.
 */
internal val inactiveTertiaryButtonSample: @Composable () -> Unit = {
    TertiaryButton(
        text = "Inactive",
        action = TertiaryButtonEmptyAction3,
        isEnabled = false,
    )
}
