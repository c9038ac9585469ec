/*
 * Builds the serializable body for a newsletter subscription request. `create` puts the access
 * token and email into ActionArgs. It adds a system block made from the session id, the same
 * action name and the counter. It wraps all three in a MobileApiRequest inside this value class.
 */
package gr.xe.shared.data.mobileapi.newsletter

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class NewsletterSubscriptionBody(val value: MobileApiRequest<ActionArgs>) {
    @Serializable
    data class ActionArgs(
        @SerialName("access_token")
        val accessToken: String,
        @SerialName("contact_email")
        val contactEmail: String
    )

    companion object {
        /**
         * The same constant is used as the request action and as the action passed to Sys.create,
         * so the two always match.
         */
        private const val ACTION = "newsletter_subscription"
        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            email: String
        ): NewsletterSubscriptionBody =
            NewsletterSubscriptionBody(
                MobileApiRequest(ACTION, ActionArgs(accessToken, email), MobileApiRequest.Sys.create(sessionId, ACTION, counter))
            )

    }
}
