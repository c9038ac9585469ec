/*
 * Applies an optional width given in pixels, converted to dp with the supplied Density; a null
 * width adds no width.
 */
package gr.xe.androidx.compose.modifier

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

fun Modifier.width(width: Int?, density: Density): Modifier {
    return if (width != null) {
        this.width(with(density) { width.toDp() })
    } else {
        this
    }
}
