/*
 * Wraps one optional plain aggregations request, typed by its PLAIN subclass.
 */
package gr.xe.shared.contentapi.search.service.request.aggregations

import kotlinx.serialization.Serializable

@Serializable
data class AggregationsContentApi<PLAIN : PlainAggregationsRequest>(

    val plain: PLAIN? = null,

)
