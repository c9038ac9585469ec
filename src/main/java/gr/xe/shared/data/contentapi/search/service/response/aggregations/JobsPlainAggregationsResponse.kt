package gr.xe.shared.data.contentapi.search.service.response.aggregations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response aggregations only for jobs content type
 *
 */
@Serializable
data class JobsPlainAggregationsResponse(
    @SerialName("owner.title")
    val ownerTitle: AggregationBuckets? = null
) : JobsProfsPlainAggregationsResponse()
