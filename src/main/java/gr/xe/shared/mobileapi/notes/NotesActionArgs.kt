/*
 * Serializable note-action arguments, using GetNotesBody's wire names for the token and ids, plus
 * an optional note that defaults to null.
 */
package gr.xe.shared.mobileapi.notes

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
