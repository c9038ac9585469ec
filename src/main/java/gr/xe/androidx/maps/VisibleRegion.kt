/*
 * Exposes the bounds of the visible map area as this package's LatLngBounds type.
 */
package gr.xe.androidx.maps

interface VisibleRegion {
    val latLngBounds: LatLngBounds
}
