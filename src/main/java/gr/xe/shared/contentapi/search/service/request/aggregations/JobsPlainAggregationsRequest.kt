/*
 * Jobs aggregation request: the inherited item and geo keys plus an owner.title key.
 */
package gr.xe.shared.contentapi.search.service.request.aggregations

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@OptIn(ExperimentalSerializationApi::class)
@Suppress("MemberVisibilityCanBePrivate")
data class JobsPlainAggregationsRequest(
    @SerialName("owner.title")
    @EncodeDefault
    val ownerTitle: Int? = null,
) : JobsProfsPlainAggregationsRequest()
