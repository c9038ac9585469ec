/*
 * Builds the request body that asks the mobile API to resend an activation code for a user
 * contact. create packs the access token and contact into UserContactActionArgs, adds a Sys block
 * from the session id and counter, and wraps both in a MobileApiRequest.
 */
package gr.xe.shared.data.mobileapi.account

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class ResendUserContactActivationCodeBody(
    val value: MobileApiRequest<UserContactActionArgs>,
) {
    companion object {

        /**
         * This one constant is the request action and also goes into Sys, so the two values match.
         */
        private const val ACTION = "resend_user_contact_activation_code"

        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            contact: String,
        ): ResendUserContactActivationCodeBody {
            return ResendUserContactActivationCodeBody(
                MobileApiRequest(
                    action = ACTION,
                    args = UserContactActionArgs(
                        accessToken = accessToken,
                        contact = contact,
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
}
