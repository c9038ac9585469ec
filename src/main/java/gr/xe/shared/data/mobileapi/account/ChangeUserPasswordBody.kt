/*
 * Builds the request body for a password change: create puts the token, current password and new
 * password into a MobileApiRequest, using the same action name for both the request and its sys
 * block. As a serializable inline value class, it serializes as that wrapped request.
 */
package gr.xe.shared.data.mobileapi.account

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class ChangeUserPasswordBody(val value: MobileApiRequest<ActionArgs>) {

    /**
     * create fills both password1 and password2 with the same new password.
     */
    @Serializable
    data class ActionArgs(
        @SerialName("access_token") val accessToken: String,
        val currentPassword: String,
        @SerialName("password1") val newPassword1: String,
        @SerialName("password2") val newPassword2: String
    )

    companion object {
        /**
         * Used for both the request action and Sys.create, so the two always match.
         */
        private const val ACTION = "change_user_password"

        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            oldPass: String,
            pass: String
        ) = ChangeUserPasswordBody(
            MobileApiRequest(
                action = ACTION,
                args = ActionArgs(
                    accessToken = accessToken,
                    currentPassword = oldPass,
                    newPassword1 = pass,
                    newPassword2 = pass
                ),
                sys = MobileApiRequest.Sys.create(
                    sessionId = sessionId,
                    action = ACTION,
                    counter = counter
                )
            )
        )
    }
}
