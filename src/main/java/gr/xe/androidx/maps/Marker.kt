/*
 * Marker operations the rest of the code uses, kept free of Google Maps types.
 */
package gr.xe.androidx.maps

interface Marker {
    fun remove()
    fun setIcon(icon: BitmapDescriptor?)
    var zIndex: Float
    var tag: Any?
    fun showInfoWindow()
    fun hideInfoWindow()
    var position: LatLng
}
