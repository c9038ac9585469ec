/*
 * Passes each map control setting straight through to a Google Maps UiSettings object. It keeps no
 * copy of any value, so every read returns the wrapped object's current value, and changes made
 * directly on that object show up here too.
 */
package gr.xe.androidx.maps

internal class UiSettingsImpl(val orig: com.google.android.gms.maps.UiSettings) : UiSettings {
    override var isCompassEnabled
        get() = orig.isCompassEnabled
        set(value) {
            orig.isCompassEnabled = value
        }

    override var isMapToolbarEnabled
        get() = orig.isMapToolbarEnabled
        set(value) {
            orig.isMapToolbarEnabled = value
        }

    override var isMyLocationButtonEnabled
        get() = orig.isMyLocationButtonEnabled
        set(value) {
            orig.isMyLocationButtonEnabled = value
        }

    override var isTiltGesturesEnabled
        get() = orig.isTiltGesturesEnabled
        set(value) {
            orig.isTiltGesturesEnabled = value
        }

    override var isZoomControlsEnabled
        get() = orig.isZoomControlsEnabled
        set(value) {
            orig.isZoomControlsEnabled = value
        }

    /**
     * Every gesture switch is set in one call on the wrapped settings object instead of through
     * the individual properties.
     */
    override fun setAllGesturesEnabled(enabled: Boolean) =
        orig.setAllGesturesEnabled(enabled)
}
