/*
 * Passes on only true values that are emitted while the camera's move was started by a gesture.
 */
package gr.xe.android.property.results.map

import gr.xe.androidx.maps.compose.CameraMoveStartedReason
import gr.xe.androidx.maps.compose.CameraPositionState
import kotlinx.coroutines.flow.FlowCollector

private class GestureMoveCollector(
    private val collector: FlowCollector<Boolean>,
    private val state: CameraPositionState
): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The reason is read at each emission, and false values are always dropped.
        if (value && state.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
            collector.emit(value)
        }
    }
}
