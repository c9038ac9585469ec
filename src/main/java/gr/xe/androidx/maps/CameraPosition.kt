/*
 * Read-only camera view made of a LatLng target and a zoom level.
 */
package gr.xe.androidx.maps

interface CameraPosition {
    val target: LatLng
    val zoom: Float
}
