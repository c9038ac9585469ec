/*
 * Jobs-specific aggregation request that adds the owner title field to the shared fields.
 */
package gr.xe.shared.data.contentapi.search.service.request.aggregations

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobsPlainAggregationsRequest(
    @SerialName("owner.title")
    @EncodeDefault
    val ownerTitle: Int? = MAX_AGGREGATION_COUNT,
) : JobsProfsPlainAggregationsRequest()
