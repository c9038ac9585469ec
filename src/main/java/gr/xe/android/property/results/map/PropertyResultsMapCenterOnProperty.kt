/*
 * Animates the map camera over 350 ms so an ad's location comes inside the given screen bounds,
 * scrolling by the negated offset that calculateOffsetToContain returns for it with 36f.
 */
package gr.xe.android.property.results.map

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import gr.xe.android.property.details.map.getLocation
import gr.xe.android.property.model.PropertyAd
import gr.xe.androidx.maps.cameraUpdateFromScrollBy
import gr.xe.androidx.maps.compose.CameraPositionState

private suspend fun centerOnProperty(
    ad: PropertyAd,
    state: CameraPositionState,
    parentBounds: MutableState<Rect>,
) {
    ad.getLocation()
        ?.let(state::calculateOffsetFrom)
        ?.takeUnless(parentBounds.value::contains)
        ?.let {
            parentBounds.value.calculateOffsetToContain(it, 36f)
        }
        ?.let {
            cameraUpdateFromScrollBy(-it.x, -it.y)
        }?.let {
            state.animate(update = it, durationMs = 350)
        }
}
