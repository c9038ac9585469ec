/*
 * Holds map display settings as immutable values, defaulting to a normal map type and zoom
 * preferences from 3 to 21.
 */
package gr.xe.androidx.maps.compose

import gr.xe.androidx.maps.LatLngBounds
import gr.xe.androidx.maps.MapType

public class MapProperties(
	val isBuildingEnabled: Boolean = false,
	val isIndoorEnabled: Boolean = false,
	val isMyLocationEnabled: Boolean = false,
	val isTrafficEnabled: Boolean = false,
	val latLngBoundsForCameraTarget: LatLngBounds? = null,
	val mapType: MapType = MapType.NORMAL,
	val maxZoomPreference: Float = 21f,
	val minZoomPreference: Float = 3f,
)
