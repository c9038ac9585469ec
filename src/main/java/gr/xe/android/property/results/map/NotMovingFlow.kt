/*
 * Wraps an upstream Boolean flow so that collectors see only its false values, through
 * NotMovingCollector.
 */
package gr.xe.android.property.results.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class NotMovingFlow(
    private val flow: Flow<Boolean>,
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(NotMovingCollector(collector))
}
