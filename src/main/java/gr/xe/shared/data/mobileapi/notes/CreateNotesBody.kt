/*
 * Builds the request body that asks the mobile API to create a note on one item. As a serializable
 * value class, it serializes as the wrapped MobileApiRequest itself. The create factory is the
 * single place that fills in the action name, the arguments and the sys metadata.
 */
package gr.xe.shared.data.mobileapi.notes

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class CreateNotesBody(
    val value: MobileApiRequest<NotesActionArgs>,
) {
    companion object {
        /**
         * The action name is written into both the request and its Sys metadata, so the two always
         * match.
         */
        private const val ACTION = "create_notes"

        /**
         * The single id is wrapped in a one-element list, so each call targets exactly one item.
         */
        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            id: String,
            note: String,
        ): CreateNotesBody {
            return CreateNotesBody(
                MobileApiRequest(
                    action = ACTION,
                    args = NotesActionArgs(
                        accessToken = accessToken,
                        itemIds = listOf(id),
                        note = note,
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
