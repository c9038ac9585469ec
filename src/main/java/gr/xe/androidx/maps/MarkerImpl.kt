/*
 * Adapts a Google Maps marker to the package's Marker interface by forwarding each call to the
 * wrapped marker, converting icon and position values between the two type families. It holds no
 * state of its own, so reads always reflect the wrapped marker.
 */
package gr.xe.androidx.maps

internal class MarkerImpl(val orig: com.google.android.gms.maps.model.Marker) : Marker {
    override fun remove() =
        orig.remove()

    /**
     * A null icon stays null rather than being converted.
     */
    override fun setIcon(icon: BitmapDescriptor?) =
        orig.setIcon(icon?.toOrig())

    override fun showInfoWindow() =
        orig.showInfoWindow()

    override fun hideInfoWindow() =
        orig.hideInfoWindow()

    override var tag: Any?
        get() = orig.tag
        set(value) {
            orig.tag = value
        }

    override var zIndex: Float
        get() = orig.zIndex
        set(value) {
            orig.zIndex = value
        }

    override var position: LatLng
        get() =
            orig.position.toXE()
        set(value) {
            orig.position = value.toOrig()
        }

    /**
     * Equality and hash follow the wrapped marker, since each conversion creates a new wrapper
     * around the same marker.
     */
    override fun hashCode() =
        orig.hashCode()

    override fun equals(other: Any?) =
        other is MarkerImpl && orig == other.orig
}
