/*
 * Holds request metadata whose only field, place_ids, is an optional string defaulting to null.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.metadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Metadata(
    @SerialName("place_ids")
    val placeIds: String? = null
)
