/*
 * Receives a GeoMap once the map is ready to be used.
 */
package gr.xe.androidx.maps

interface OnMapReadyCallback {
    fun onMapReady(map: GeoMap)
}
