/*
 * Builds the request body that asks the mobile API to remind a user's password. create puts the
 * user name into ActionArgs, adds a Sys block built from the session id, action and counter, and
 * wraps both in one MobileApiRequest that the value class serializes as.
 */
package gr.xe.shared.data.mobileapi.account

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class RemindPasswordBody(
    val value: MobileApiRequest<ActionArgs>,
) {
    companion object {

        private const val ACTION = "remind_password"

        fun create(
            counter: Int,
            sessionId: String,
            user: String,
        ): RemindPasswordBody {
            // ACTION fills both the request and its sys block, so the two always agree.
            return RemindPasswordBody(
                MobileApiRequest(
                    action = ACTION,
                    args = ActionArgs(
                        userName = user,
                    ),
                    sys = MobileApiRequest.Sys.create(
                        sessionId = sessionId,
                        action = ACTION,
                        counter = counter,
                    ),
                )
            )
        }
    }

    /**
     * The user name goes out under the JSON key username.
     */
    @Serializable
    data class ActionArgs(
        @SerialName("username")
        val userName: String,
    )
}
