/*
 * Wraps an upstream Boolean flow so that each collector receives only true values from
 * gesture-started camera moves, with the filtering done by GestureMoveCollector.
 */
package gr.xe.android.property.results.map

import gr.xe.androidx.maps.compose.CameraPositionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class GestureMoveFlow(
    private val flow: Flow<Boolean>,
    private val state: CameraPositionState
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(GestureMoveCollector(collector, state))
    }
}
