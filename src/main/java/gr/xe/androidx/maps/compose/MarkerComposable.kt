/*
 * Draws a marker whose icon is rendered from composable content, converting the position and the
 * clicked marker for Google Maps Compose.
 */
package gr.xe.androidx.maps.compose

import androidx.compose.runtime.Composable
import com.google.maps.android.compose.MarkerState
import gr.xe.androidx.maps.LatLng
import gr.xe.androidx.maps.Marker
import gr.xe.androidx.maps.toOrig
import gr.xe.androidx.maps.toXE

/**
 * The keys are spread into the library's vararg, which uses them to decide when the content is
 * re-rendered into the icon.
 */
@Composable
fun MarkerComposable(
	vararg keys: Any,
	position: LatLng,
	onClick: (Marker) -> Boolean = { false },
	zIndex: Float = 0f,
	content: @Composable () -> Unit,
) {
	// The MarkerState is built fresh on each composition from position.
	com.google.maps.android.compose.MarkerComposable(
		keys= *keys,
		state= MarkerState(position= position.toOrig() ),
		onClick = { onClick( it.toXE() ) },
		zIndex= zIndex,
		content= content,
	)
}
