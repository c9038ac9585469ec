/*
 * Forwards only false values to the wrapped collector, and drops true values without emitting
 * anything.
 */
package gr.xe.android.property.results.map

import kotlinx.coroutines.flow.FlowCollector

private class NotMovingCollector(
    private val collector: FlowCollector<Boolean>,
): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (!value) {
            collector.emit(value)
        }
    }
}
