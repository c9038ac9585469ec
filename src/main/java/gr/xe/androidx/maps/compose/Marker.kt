/*
 * Draws a map marker through Google Maps Compose, converting this package's position, icon and
 * clicked Marker types at the boundary.
 */
package gr.xe.androidx.maps.compose

import androidx.compose.runtime.Composable
import com.google.maps.android.compose.MarkerState
import gr.xe.androidx.maps.BitmapDescriptor
import gr.xe.androidx.maps.LatLng
import gr.xe.androidx.maps.Marker
import gr.xe.androidx.maps.toOrig
import gr.xe.androidx.maps.toXE

@Composable
fun Marker(
	position: LatLng,
	icon: BitmapDescriptor?,
	onClick: (Marker) -> Boolean = { false },
	zIndex: Float = 0f,
) {
	// A null icon stays null; onClick defaults to false, which leaves the click unconsumed.
	com.google.maps.android.compose.Marker(
		state= MarkerState( position.toOrig() ),
		icon= icon?.toOrig(),
		zIndex= zIndex,
		onClick = { onClick( it.toXE() ) }
	)
}
