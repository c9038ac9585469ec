/*
 * Map control and gesture switches, each exposed as a mutable property, plus one bulk gesture
 * toggle.
 */
package gr.xe.androidx.maps

interface UiSettings {
    var isCompassEnabled: Boolean
    var isMapToolbarEnabled: Boolean
    var isMyLocationButtonEnabled: Boolean
    var isTiltGesturesEnabled: Boolean
    var isZoomControlsEnabled: Boolean
    fun setAllGesturesEnabled(enabled: Boolean)
}
