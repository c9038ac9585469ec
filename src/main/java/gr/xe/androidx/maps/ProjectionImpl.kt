/*
 * Forwards projection calls to a Google Maps projection, converting positions in both directions.
 */
package gr.xe.androidx.maps

import android.graphics.Point

internal class ProjectionImpl(val orig: com.google.android.gms.maps.Projection) : Projection {
    override fun toScreenLocation(mapPosition: LatLng): Point =
        orig.toScreenLocation(mapPosition.toOrig())

    override fun fromScreenLocation(point: Point) =
        orig.fromScreenLocation(point).toXE()

    /**
     * A new wrapper is built on every read, so nothing is cached.
     */
    override val visibleRegion
        get() =
            orig.visibleRegion.toXE()
}
