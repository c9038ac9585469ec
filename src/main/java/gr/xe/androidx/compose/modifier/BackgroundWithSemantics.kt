/*
 * Fills the background by passing color and shape straight to the foundation background modifier;
 * no semantics property is set here.
 */
package gr.xe.androidx.compose.modifier

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun Modifier.backgroundWithSemantics(
    color: Color,
    shape: Shape = RectangleShape
): Modifier = this.background(color, shape)
