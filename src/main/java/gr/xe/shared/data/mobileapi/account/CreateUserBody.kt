/*
 * Builds the request body for the create_user action: create puts the credentials into ActionArgs
 * and derives the Sys block from the same action name, session id and counter.
 */
package gr.xe.shared.data.mobileapi.account

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlin.jvm.JvmInline
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class CreateUserBody(val value: MobileApiRequest<ActionArgs>) {

    /**
     * The wire keys are username, password and password_repeat; all three accept null, and nothing
     * here checks that the passwords match.
     */
    @Serializable
    data class ActionArgs(
        @SerialName("username") val userName: String?,
        val password: String?,
        @SerialName("password_repeat") val passwordRepeat: String?
    )

    companion object {
        private const val ACTION = "create_user"

        fun create(
            counter: Int,
            sessionId: String,
            user: String?,
            pass: String?,
            passRepeat: String?
        ): CreateUserBody = CreateUserBody(
            MobileApiRequest(
                action = ACTION,
                args = ActionArgs(user, pass, passRepeat),
                sys = MobileApiRequest.Sys.create(
                    sessionId = sessionId,
                    action = ACTION,
                    counter = counter
                )
            )
        )
    }
}
