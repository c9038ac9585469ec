package gr.xe.android.property.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Emits `true` each time one of [flows] emits, once every flow has emitted at least once.
 */
class CombinedBooleanFlow(private val flows: Array<out Flow<*>>) : Flow<Boolean> {
    /**
     * The combine transform ignores the values, so the emitted `true` only signals that some flow
     * changed. It never emits while any flow has not yet emitted.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return combine(*flows) { true }.collect(collector)
    }
}
