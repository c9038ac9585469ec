/*
 * Builds the request body for the get_notes action. create puts the access token and the optional
 * note ids into ActionArgs, then wraps them in a MobileApiRequest whose Sys block is built from
 * the same action name, session id and counter. Because GetNotesBody is a serializable value
 * class, it serializes as the wrapped MobileApiRequest, with no field of its own.
 */
package gr.xe.shared.mobileapi.notes

import gr.xe.shared.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class GetNotesBody(val value: MobileApiRequest<ActionArgs>) {
    @Serializable
    class ActionArgs(
        @SerialName("access_token")
        val accessToken: String,
        @SerialName("item_id")
        val noteIds: List<String>? = null,
    )

    companion object {
        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            ids: List<String>?,
        ): GetNotesBody {
            return GetNotesBody(
                MobileApiRequest(
                    ACTION,
                    ActionArgs(
                        accessToken = accessToken,
                        noteIds = ids,
                    ),
                    MobileApiRequest.Sys.create(
                        sessionId = sessionId,
                        action = ACTION,
                        counter = counter
                    )
                )
            )
        }

        private const val ACTION = "get_notes"
    }
}
