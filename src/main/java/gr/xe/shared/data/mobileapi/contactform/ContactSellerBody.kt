/*
 * Builds the request body for the mobile API contact_seller action. The wrapper holds a
 * MobileApiRequest whose args are ActionArgs, and create maps caller inputs onto those args and
 * adds a Sys block built from the same action, session id and counter.
 */
package gr.xe.shared.data.mobileapi.contactform

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kotlinx serialization encodes an inline value class as its wrapped value, so the body goes out
 * as the MobileApiRequest itself.
 */
@JvmInline
@Serializable
value class ContactSellerBody(val value: MobileApiRequest<ActionArgs>) {

    /**
     * Every field is a String, and each SerialName sets its JSON key.
     */
    @Serializable
    data class ActionArgs(
        @SerialName("access_token") val accessToken: String,
        @SerialName("item_id") val itemId: String,
        @SerialName("contact_fullname") val fullName: String,
        @SerialName("contact_telephone") val telephone: String,
        @SerialName("contact_email") val email: String,
        @SerialName("file_key") val fileKey: String,
        @SerialName("contact_opt_in") val optIn: String,
        @SerialName("contact_message") val message:  String,
    )
    companion object {
        /**
         * Shared by the request action and the Sys block, so the two always match.
         */
        private const val ACTION = "contact_seller"
        /**
         * The telephone is always sent empty, and optIn is sent as text: true becomes "on" and
         * false becomes "off".
         */
        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            itemId: String,
            userName: String,
            userMail: String,
            optIn: Boolean,
            mailText: String,
            fileKey: String,
        ) = ContactSellerBody(MobileApiRequest(
            action = ACTION,
            args = ActionArgs(
                accessToken = accessToken,
                itemId = itemId,
                fullName = userName,
                telephone = "",
                email = userMail,
                fileKey = fileKey,
                optIn = if(optIn) "on" else "off",
                message = mailText
            ),
            sys = MobileApiRequest.Sys.create(
                sessionId = sessionId,
                action = ACTION,
                counter = counter
            )
        ))
    }
}
