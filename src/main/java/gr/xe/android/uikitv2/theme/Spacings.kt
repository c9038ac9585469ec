package gr.xe.android.uikitv2.theme

import androidx.compose.ui.unit.Dp

/**
 * Collection of default spaces.
 */
data class Spacings(
    val tiny: Dp = Dp.Unspecified,
    val small: Dp = Dp.Unspecified,
    val medium: Dp = Dp.Unspecified,
    val large: Dp = Dp.Unspecified,
    val xLarge: Dp = Dp.Unspecified,
)
