/*
 * Converts the wrapped region's bounds on each read rather than caching them.
 */
package gr.xe.androidx.maps

internal class VisibleRegionImpl(val orig: com.google.android.gms.maps.model.VisibleRegion) :
    VisibleRegion {
    override val latLngBounds
        get() =
            orig.latLngBounds.toXE()
}
