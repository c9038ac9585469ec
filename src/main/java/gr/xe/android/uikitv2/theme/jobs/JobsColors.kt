/*
 * Builds the Jobs palette by copying the Xe schemes and swapping in blue, so every Xe colour not
 * overridden here carries over to JobsTheme.
 */
package gr.xe.android.uikitv2.theme.jobs

import androidx.compose.ui.graphics.Color
import gr.xe.android.uikitv2.theme.xe.CustomXeLightColorScheme
import gr.xe.android.uikitv2.theme.xe.XeLightColorScheme

private val blueMain = Color(0xFF5683C6)
private val blueSecondary = Color(0xFF80A2D4)
private val blueHighlight = Color(0xFFEEF2F9)

val CustomJobsLightColorScheme =
    CustomXeLightColorScheme.copy(
        highlightPrimary = blueHighlight
    )

/**
 * Only the primary and secondary roles turn blue; the on-colours stay white, and tertiary and
 * error stay red.
 */
val JobsLightColorScheme = XeLightColorScheme.copy(
    primary = blueMain,
    primaryContainer = blueMain,
    secondary = blueSecondary,
    secondaryContainer = blueSecondary,
)
