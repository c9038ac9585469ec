/*
 * Holds one search id, serialized under the key search_id; only code in this module can construct
 * it.
 */
package gr.xe.shared.data.mobileapi.savedsearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchIdActionArgs internal constructor(
    @SerialName("search_id") val searchId: String,
)
