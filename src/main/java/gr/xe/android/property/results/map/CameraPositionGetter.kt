/*
 * Adapts the camera state into a function that returns its position as of each call.
 */
package gr.xe.android.property.results.map

import gr.xe.androidx.maps.CameraPosition
import gr.xe.androidx.maps.compose.CameraPositionState

private class CameraPositionGetter(private val state: CameraPositionState): () -> CameraPosition {

    override fun invoke(): CameraPosition = state.position
}
