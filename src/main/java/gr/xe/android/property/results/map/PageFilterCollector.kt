package gr.xe.android.property.results.map

import gr.xe.android.property.model.PropertyAd
import kotlinx.coroutines.flow.FlowCollector

// Forwards every emitted value to [collector], but only while [list] is not empty.
internal class PageFilterCollector(
    private val collector: FlowCollector<Int>,
    private val list: List<List<PropertyAd>>,
) : FlowCollector<Int> {

    /**
     * The list is captured at construction, so emptiness is judged on that snapshot rather than on
     * later page lists.
     */
    override suspend fun emit(value: Int) {
        if (list.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
