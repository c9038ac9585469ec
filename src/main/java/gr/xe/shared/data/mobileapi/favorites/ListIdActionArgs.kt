/*
 * Serializable argument holding one list ID, encoded as the list_id field.
 */
package gr.xe.shared.data.mobileapi.favorites

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListIdActionArgs(
    @SerialName("list_id")
    val listId: String,
)
