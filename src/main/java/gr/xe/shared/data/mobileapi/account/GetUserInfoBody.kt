/*
 * Builds the request for fetching user info: the access token becomes the action arguments, and
 * the session id, counter and action name feed the system data.
 */
package gr.xe.shared.data.mobileapi.account

import gr.xe.shared.data.mobileapi.base.GenericBody
import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class GetUserInfoBody(val value: MobileApiRequest<GenericBody.ActionArgs>) {
    companion object {
        /**
         * Sent both as the action and inside the system data, so editing it changes both together.
         */
        private const val ACTION = "get_user_info"

        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String
        ): GetUserInfoBody {
            return GetUserInfoBody(
                MobileApiRequest(
                    ACTION,
                    GenericBody.ActionArgs(accessToken),
                    MobileApiRequest.Sys.create(sessionId, ACTION, counter),
                )
            )
        }
    }
}
