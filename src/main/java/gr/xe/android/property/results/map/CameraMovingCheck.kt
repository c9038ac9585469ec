/*
 * Wraps the camera state so each call reads its current isMoving flag.
 */
package gr.xe.android.property.results.map

import gr.xe.androidx.maps.compose.CameraPositionState

private class CameraMovingCheck(private val state: CameraPositionState): () -> Boolean {

    override fun invoke(): Boolean = state.isMoving
}
