package gr.xe.androidx.maps.compose

/**
 * Plain settings holder converted by toGms; as in the library, every control and gesture is
 * enabled by default.
 */
public class MapUiSettings(
	val compassEnabled: Boolean = true,
	val indoorLevelPickerEnabled: Boolean = true,
	val mapToolbarEnabled: Boolean = true,
	val myLocationButtonEnabled: Boolean = true,
	val rotationGesturesEnabled: Boolean = true,
	val scrollGesturesEnabled: Boolean = true,
	val scrollGesturesEnabledDuringRotateOrZoom: Boolean = true,
	val tiltGesturesEnabled: Boolean = true,
	val zoomControlsEnabled: Boolean = true,
	val zoomGesturesEnabled: Boolean = true,
)
