/*
 * Wraps an Int flow so that its values reach the collector only while the page list is not empty.
 */
package gr.xe.android.property.results.map

import gr.xe.android.property.model.PropertyAd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PageFilterFlow(
    private val flow: Flow<Int>,
    private val list: List<List<PropertyAd>>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each emitted value is checked by PageFilterCollector.
        flow.collect(PageFilterCollector(collector, list))
    }
}
