/*
 * Builds the request body for the delete_user_contact_detail action: create puts the access token
 * and contact into UserContactActionArgs and derives the Sys block from the same action name.
 */
package gr.xe.shared.data.mobileapi.account

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class DeleteUserContactDetailBody(val value: MobileApiRequest<UserContactActionArgs>) {

    companion object {
        /**
         * Passed both as the top-level action and into Sys.create, so the two always carry the
         * same name.
         */
        private const val ACTION = "delete_user_contact_detail"

        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            contact: String
        ): DeleteUserContactDetailBody = DeleteUserContactDetailBody(
            MobileApiRequest(
                action = ACTION,
                args = UserContactActionArgs(
                    accessToken = accessToken,
                    contact = contact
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
