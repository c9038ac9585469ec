package gr.xe.android.property.results.map

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a transparent rectangle over the whole canvas.
 */
private object MarkersCameraBoundsDraw: (DrawScope) -> Unit {
    /**
     * Fills the whole draw area with a fully transparent colour, so nothing is visible on screen.
     */
    override fun invoke(drawScope: DrawScope) {
        drawScope.apply {
            drawRect(Color.Transparent)
        }
    }
}
