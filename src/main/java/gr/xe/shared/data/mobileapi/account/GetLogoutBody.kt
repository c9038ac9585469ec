package gr.xe.shared.data.mobileapi.account

import gr.xe.shared.data.mobileapi.base.GenericBody
import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * Serializes as the bare MobileApiRequest it holds; the access token to log out is its only
 * argument.
 */
@JvmInline
@Serializable
value class GetLogoutBody(val value: MobileApiRequest<GenericBody.ActionArgs>) {
    companion object {
        private const val ACTION = "get_logout"

        /**
         * The counter and session id go into the Sys block with the action name; the access token
         * to log out is the only argument.
         */
        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String
        ): GetLogoutBody = GetLogoutBody(
            MobileApiRequest(
                ACTION,
                GenericBody.ActionArgs(accessToken),
                MobileApiRequest.Sys.create(sessionId, ACTION, counter),
            )
        )
    }
}
