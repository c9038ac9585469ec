/*
 * Each camera position is compared with the view port read from state at that moment, with
 * tolerance applied to the view port side, and the negated near-equality is emitted.
 */
package gr.xe.android.property.results.map

import androidx.compose.runtime.State
import gr.xe.androidx.maps.CameraPosition
import gr.xe.androidx.maps.almostEquals
import gr.xe.androidx.maps.withTolerance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the camera has moved away from the current view port.
internal class PropertyResultsMapContentMapFlow(
    private val flow: Flow<CameraPosition>,
    private val state: State<ViewPort>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            collector.emit(
                !it.almostEquals(
                    state.value.toCameraPosition().withTolerance(),
                ),
            )
        }
    }
}
