/*
 * Passes on only the true values of the wrapped flow and drops every false, so a collector is
 * notified only when the condition holds.
 */
package gr.xe.android.property.results.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PropertyResultsMapContentFilterFlow(
    private val flow: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            if (it) {
                collector.emit(it)
            }
        }
    }
}
