/*
 * Builds the request body for a mobile API action whose only argument is an access token. It wraps
 * a MobileApiRequest in a serializable value class, so it encodes as the request itself.
 */
package gr.xe.shared.data.mobileapi.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class GenericBody(
    val value: MobileApiRequest<ActionArgs>
) {

    companion object {

        /**
         * The same action string is used both as the request action and in Sys.create, together
         * with the session id and the caller's counter.
         */
        fun create(
            action: String,
            counter: Int,
            sessionId: String,
            accessToken: String
        ) = GenericBody(
            MobileApiRequest(
                action = action,
                args = ActionArgs(
                    accessToken = accessToken
                ),
                sys = MobileApiRequest.Sys.create(
                    sessionId = sessionId,
                    action = action,
                    counter = counter
                )
            )
        )
    }

    @Serializable
    data class ActionArgs(
        @SerialName("access_token")
        val accessToken: String
    )
}
