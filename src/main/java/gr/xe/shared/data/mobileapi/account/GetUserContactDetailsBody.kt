/*
 * Builds the request for fetching a user's contact details: create wraps the access token as
 * action arguments and adds system data from the session id, action and counter, and the value
 * class serializes as that request alone.
 */
package gr.xe.shared.data.mobileapi.account

import gr.xe.shared.data.mobileapi.base.GenericBody
import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class GetUserContactDetailsBody(val value: MobileApiRequest<GenericBody.ActionArgs>) {
    companion object {
        /**
         * The same name is passed as the request action and into the system data, so the two stay
         * in step.
         */
        private const val ACTION = "get_user_contact_details"

        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String
        ): GetUserContactDetailsBody {
            return GetUserContactDetailsBody(
                MobileApiRequest(
                    ACTION,
                    GenericBody.ActionArgs(accessToken),
                    MobileApiRequest.Sys.create(sessionId, ACTION, counter),
                )
            )
        }
    }
}
