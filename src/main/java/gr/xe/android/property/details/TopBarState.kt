/*
 * Holds the background color and shadow elevation of a top bar.
 */
package gr.xe.android.property.details

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal data class TopBarState(
    val backgroundColor: Color,
    val shadowDp: Dp
)
