/*
 * Request arguments that carry a single ad id, serialized under the item_id key.
 */
package gr.xe.shared.mobileapi.similarads

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ItemIdActionArgs(
    @SerialName("item_id")
    val itemId: String? = null
)
