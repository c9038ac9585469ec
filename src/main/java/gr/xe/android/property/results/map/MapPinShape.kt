/*
 * Compose Shape for a map pin. It converts the corner radius and triangle height from dp to pixels
 * with the current density. It lets drawMapPin build the path and wraps that path in a generic
 * outline. Layout direction does not affect the shape.
 */
package gr.xe.android.property.results.map

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

internal class MapPinShape(
    private val cornerRadius: Dp,
    private val triangleHeight: Dp
) : Shape {
    override fun createOutline (
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = with(density) {
            drawMapPin(
                size = size,
                cornerRadius = cornerRadius.toPx(),
                trianguleHeight = triangleHeight.toPx()
            )
        }
        return Outline.Generic(path = path)
    }
}
