package gr.xe.android.uikitv2.theme.xe

import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.theme.Spacings

/**
 * This top-level value shares its name with the Spacings class; a call with arguments builds a new
 * instance, while a bare reference means this value.
 */
val Spacings = Spacings(
    nano = 4.dp,
    micro = 8.dp,
    small = 16.dp,
    base = 24.dp,
    large = 36.dp,
)
