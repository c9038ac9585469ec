/*
 * Builds the request body that asks the mobile API to delete notes for one item. It mirrors the
 * create body, but its arguments carry only the access token and the item id, with no note text.
 * It serializes as the wrapped MobileApiRequest.
 */
package gr.xe.shared.data.mobileapi.notes

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class DeleteNotesBody(
    val value: MobileApiRequest<NotesActionArgs>,
) {
    companion object {
        /**
         * The same constant fills both the action field and Sys.create, keeping them consistent.
         */
        private const val ACTION = "delete_notes"

        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            id: String,
        ): DeleteNotesBody {
            // A single id becomes a one-element itemIds list.
            return DeleteNotesBody(
                MobileApiRequest(
                    action = ACTION,
                    args = NotesActionArgs(
                        accessToken = accessToken,
                        itemIds = listOf(id),
                    ),
                    sys = MobileApiRequest.Sys.create(
                        sessionId = sessionId,
                        action = ACTION,
                        counter = counter,
                    ),
                ),
            )
        }
    }
}
