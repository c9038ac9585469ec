package gr.xe.shared.data.contentapi.search.service.response.aggregations

import kotlinx.serialization.Serializable

/**
 * Data structure for count aggregations
 * Only one property - `buckets` - which holds a Map of the key-count pairs
 *
 */
@Serializable
data class AggregationBuckets(val buckets: Map<String, Int>? = null)
