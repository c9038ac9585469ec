/*
 * Serializable arguments pairing a list ID with an item ID, encoded as list_id and item_id; both
 * are required.
 */
package gr.xe.shared.data.mobileapi.favorites

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListItemActionArgs(
    @SerialName("list_id")
    val listId: String,
    @SerialName("item_id")
    val itemId: String
)
