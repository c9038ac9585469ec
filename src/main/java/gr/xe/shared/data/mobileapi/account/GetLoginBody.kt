/*
 * Builds the login request body for the mobile API: create wraps the credentials in a
 * MobileApiRequest, and this value class serializes as that request with no extra nesting.
 */
package gr.xe.shared.data.mobileapi.account

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlin.jvm.JvmInline
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class GetLoginBody(val value: MobileApiRequest<ActionArgs>) {
    companion object {
        /**
         * The same action name goes both into the request and into Sys.create, so the two always
         * match.
         */
        private const val ACTION = "get_loggin"

        fun create(
            counter: Int,
            sessionId: String,
            user: String,
            pass: String,
        ): GetLoginBody = GetLoginBody(
            MobileApiRequest(
                action = ACTION,
                args = ActionArgs(user, pass),
                sys = MobileApiRequest.Sys.create(sessionId, ACTION, counter)
            )
        )
    }

    /**
     * The fields are private but still serialized, under the keys username and password.
     */
    @Serializable
    data class ActionArgs(
        @SerialName("username")
        private val userName: String,
        @SerialName("password")
        private val password: String
    )
}
