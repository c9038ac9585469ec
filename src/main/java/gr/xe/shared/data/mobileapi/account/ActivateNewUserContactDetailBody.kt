/*
 * Builds the request body that submits an activation code for a user's contact detail. It wraps a
 * generic MobileApiRequest whose args carry the token, the contact and the code. Callers go
 * through create, which takes the action name for both the request and its sys block from one
 * constant.
 */
package gr.xe.shared.data.mobileapi.account

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * As a JvmInline serializable value class, it serializes as the wrapped request itself, with no
 * extra object around it.
 */
@JvmInline
@Serializable
public value class ActivateNewUserContactDetailBody(
    public val value: MobileApiRequest<ActionArgs>,
) {
    /**
     * Only accessToken is renamed on the wire; contact and activationCode serialize under their
     * Kotlin property names, so renaming those properties changes the JSON keys.
     */
    @Serializable
    public data class ActionArgs(
        @SerialName("access_token") val accessToken: String,
        val contact: String,
        val activationCode: String,
    )

    public companion object {
        private const val ACTION: String = "activate_new_user_contact_detail"

        public fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            contact: String,
            activationCode: String,
        ): ActivateNewUserContactDetailBody = ActivateNewUserContactDetailBody(
            MobileApiRequest(
                action = ACTION,
                args = ActionArgs(
                    accessToken = accessToken,
                    contact = contact,
                    activationCode = activationCode,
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
