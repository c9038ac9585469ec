@file:JvmName("MapUiSettingsKt")

package gr.xe.androidx.maps.compose

/**
 * Converted this specific property to the original's type.
 */
internal fun MapUiSettings.toGms() = com.google.maps.android.compose.MapUiSettings(
	compassEnabled = this.compassEnabled,
	indoorLevelPickerEnabled = this.indoorLevelPickerEnabled,
	mapToolbarEnabled = this.mapToolbarEnabled,
	myLocationButtonEnabled = this.myLocationButtonEnabled,
	rotationGesturesEnabled = this.rotationGesturesEnabled,
	scrollGesturesEnabled = this.scrollGesturesEnabled,
	scrollGesturesEnabledDuringRotateOrZoom = this.scrollGesturesEnabledDuringRotateOrZoom,
	tiltGesturesEnabled = this.tiltGesturesEnabled,
	zoomControlsEnabled = this.zoomControlsEnabled,
	zoomGesturesEnabled = this.zoomGesturesEnabled,
)
