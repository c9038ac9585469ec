/*
 * Wraps a mobile API request that renames a list; create fills in the action, the list id and new
 * name, and session data built from the same action and the caller's counter.
 */
package gr.xe.shared.data.mobileapi.favorites

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlin.jvm.JvmInline
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class RenameListBody(val value: MobileApiRequest<ActionArgs>) {
    companion object {
        private const val ACTION = "rename_list"
        fun create(counter: Int, sessionId: String, listId: String, listName: String): RenameListBody =
            RenameListBody(
                MobileApiRequest(
                    action = ACTION,
                    args = ActionArgs(listId, listName),
                    sys = MobileApiRequest.Sys.create(sessionId, ACTION, counter),
                ),
            )
    }

    /**
     * Argument payload; the SerialName keys set the snake_case field names the request sends.
     */
    @Serializable
    data class ActionArgs(
        @SerialName("list_id") val listId: String,
        @SerialName("list_name") val listName: String,
    )
}
