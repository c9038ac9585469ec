/*
 * Adapts a Play services CameraPosition to the library interface and reads each value from the
 * wrapped object on demand.
 */
package gr.xe.androidx.maps

import com.google.android.gms.maps.model.CameraPosition as GmsCameraPosition

internal class CameraPositionImpl internal constructor(
    val orig: GmsCameraPosition
) : CameraPosition {

    /**
     * Converted with toXE on every read, not cached.
     */
    override val target: LatLng
        get() = orig.target.toXE()

    override val zoom: Float
        get() = orig.zoom
}
