/*
 * Converts between map positions and screen points, and exposes the visible region.
 */
package gr.xe.androidx.maps

import android.graphics.Point

interface Projection {
    fun toScreenLocation(mapPosition: LatLng): Point
    fun fromScreenLocation(point: Point): LatLng
    val visibleRegion: VisibleRegion
}
