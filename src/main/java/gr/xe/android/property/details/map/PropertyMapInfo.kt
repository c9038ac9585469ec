/*
 * Map data for one ad: coordinates, circle radius, address visibility, display address and
 * starting zoom.
 */
package gr.xe.android.property.details.map

import gr.xe.androidx.maps.LatLng

data class PropertyMapInfo(
    val adLocation: LatLng,
    val circleRadius: Double,
    val isExactAddressHidden: Boolean,
    val placeFormattedAddress: String?,
    val initialZoomLevel: Float,
)
