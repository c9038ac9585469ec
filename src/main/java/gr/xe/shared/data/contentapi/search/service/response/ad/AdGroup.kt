/*
 * Holds an ad group's id and its update time, read from the updated_at key; either may be absent.
 */
package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdGroup(
    val id: String? = null,
    @SerialName("updated_at")
    val timeUpdated: String? = null
)
