/*
 * Adds owner-title buckets, read from the dotted "owner.title" key, to the inherited aggregation
 * fields; a missing key leaves null.
 */
package gr.xe.shared.contentapi.search.service.response.aggregations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobsPlainAggregationsResponse(
    @SerialName("owner.title")
    val ownerTitle: AggregationBuckets? = null
) : JobsProfsPlainAggregationsResponse()
