/*
 * Shows the search-this-area button and, on click, turns the map's visible bounds into a view port
 * for the callback.
 */
package gr.xe.android.property.results.map

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import gr.xe.androidx.maps.compose.CameraPositionState

@Composable
private fun AnimatedVisibilityScope.PropertyResultsMapSearchArea(
    visible: Boolean,
    state: CameraPositionState,
    onViewPortChanged: (ViewPort) -> Unit,
) {
    PropertyMapSearchThisAreaButton(
        onClick = {
            val latLngBounds = state.projection?.visibleRegion?.latLngBounds
            if (latLngBounds != null) {
                onViewPortChanged(latLngBounds.toViewPort())
            }
        },
        visible = visible,
    )
}
