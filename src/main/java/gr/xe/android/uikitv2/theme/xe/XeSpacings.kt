/*
 * Defines the Xe spacing scale, from 4dp up to 36dp, as one shared instance.
 */
package gr.xe.android.uikitv2.theme.xe

import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.theme.Spacings

val Spacings = Spacings(
    tiny = 4.dp,
    small = 8.dp,
    medium = 16.dp,
    large = 24.dp,
    xLarge = 36.dp,
)
