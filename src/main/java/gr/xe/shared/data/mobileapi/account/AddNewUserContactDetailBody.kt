/*
 * Builds the request body that adds a new contact detail for a user, in the same shape as the
 * activation body but with UserContactActionArgs holding only the token and the contact. create
 * passes its single ACTION constant to both the request and Sys.create, and forwards counter and
 * sessionId unchanged.
 */
package gr.xe.shared.data.mobileapi.account

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
public value class AddNewUserContactDetailBody(
    public val value: MobileApiRequest<UserContactActionArgs>,
) {
    public companion object {
        private const val ACTION: String = "add_new_user_contact_detail"

        public fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            contact: String,
        ): AddNewUserContactDetailBody = AddNewUserContactDetailBody(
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
            ),
        )
    }
}
