/*
 * Converts MapProperties into the Google Maps Compose MapProperties, copying each field by name
 * and converting the camera bounds only when they are non-null.
 */
@file:JvmName("MapPropertiesKt")

package gr.xe.androidx.maps.compose

import gr.xe.androidx.maps.MapType
import gr.xe.androidx.maps.toOrig

/**
 * Converted this specific property to the original's type.
 */
internal fun MapProperties.toGms() = com.google.maps.android.compose.MapProperties(
	isBuildingEnabled = this.isBuildingEnabled,
	isIndoorEnabled = this.isIndoorEnabled,
	isMyLocationEnabled = this.isMyLocationEnabled,
	isTrafficEnabled = this.isTrafficEnabled,
	latLngBoundsForCameraTarget = this.latLngBoundsForCameraTarget?.toOrig(),
	mapType =
	when (this.mapType) {
		// Each map type maps to the Google value with the same name; with no else branch, a new
		// MapType value won't compile until it gets a branch here.
		MapType.NONE -> com.google.maps.android.compose.MapType.NONE
		MapType.NORMAL -> com.google.maps.android.compose.MapType.NORMAL
		MapType.SATELLITE -> com.google.maps.android.compose.MapType.SATELLITE
		MapType.TERRAIN -> com.google.maps.android.compose.MapType.TERRAIN
		MapType.HYBRID -> com.google.maps.android.compose.MapType.HYBRID
	},
	maxZoomPreference = this.maxZoomPreference,
	minZoomPreference = this.minZoomPreference,
)
