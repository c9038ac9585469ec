/*
 * Serializable arguments for note actions: an access token, note ids sent under the item_id key,
 * and optional note text.
 */
package gr.xe.shared.data.mobileapi.notes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotesActionArgs(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("item_id")
    val itemIds: List<String>,
    val note: String? = null
)
