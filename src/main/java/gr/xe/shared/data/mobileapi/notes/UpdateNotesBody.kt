/*
 * Builds the serializable request body for the update_notes action, wrapping a MobileApiRequest
 * whose args hold the access token, the note and a one-element item id list.
 */
package gr.xe.shared.data.mobileapi.notes

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class UpdateNotesBody(
    val value: MobileApiRequest<NotesActionArgs>,
) {
    companion object {
        fun create(
            requestCount: Int,
            sessionId: String,
            accessToken: String,
            id: String,
            note: String,
        ): UpdateNotesBody {
            return UpdateNotesBody(
                MobileApiRequest(
                    action = ACTION,
                    args = NotesActionArgs(accessToken = accessToken, itemIds = listOf(id), note = note),
                    sys = MobileApiRequest.Sys.create(sessionId, ACTION, requestCount),
                ),
            )
        }

        /**
         * The same constant is the request action and goes into Sys.create, so the two always
         * match.
         */
        private const val ACTION = "update_notes"
    }
}
