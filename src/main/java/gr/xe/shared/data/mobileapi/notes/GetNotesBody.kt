/*
 * Builds the serializable request body for the get_notes action: create wraps the access token and
 * optional note ids in ActionArgs, builds a Sys block from the session id, the same action name
 * and the counter, and wraps both in a MobileApiRequest held by the inline value class.
 */
package gr.xe.shared.data.mobileapi.notes

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class GetNotesBody(val value: MobileApiRequest<ActionArgs>) {

    @Serializable
    class ActionArgs(
        @SerialName("access_token") val accessToken: String,
        @SerialName("item_id") val noteIds: List<String>? = null
    )

    companion object {
        /**
         * One constant feeds both the action field and Sys.create, so the two names always match.
         */
        private const val ACTION = "get_notes"
        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            ids: List<String>?
        ): GetNotesBody = GetNotesBody(
            MobileApiRequest(
                action = ACTION,
                args = ActionArgs(
                    accessToken = accessToken,
                    noteIds = ids
                ),
                sys = MobileApiRequest.Sys.create(
                    sessionId,
                    ACTION,
                    counter
                )
            )
        )
    }
}
