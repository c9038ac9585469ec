/*
 * Wraps one optional aggregation request, typed by its subclass, for serialization.
 */
package gr.xe.shared.data.contentapi.search.service.request.aggregations

import kotlinx.serialization.Serializable

@Serializable
data class AggregationsContentApi<PLAIN : PlainAggregationsRequest>(
    val plain: PLAIN? = null,
)
