/*
 * Builds the request body for the newsletter subscription action; as a serializable value class,
 * it serializes as the wrapped MobileApiRequest itself, giving the shape shown below.
 */
package gr.xe.shared.mobileapi.newsletter

import gr.xe.shared.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body is:
 *
 * ```
 * {
 *   "action": "newsletter_subscription",
 *   "args": {
 *     "access_token": "blah",
 *     "contact_email": "blah"
 *   },
 *   "sys": { ... }
 * }
 * ```
 */
@Serializable
@JvmInline
value class NewsletterSubscriptionBody(val value: MobileApiRequest<ActionArgs>) {
    /**
     * Serialized as the args object; the SerialName annotations supply the snake_case keys shown
     * in the sample body.
     */
    @Serializable
    data class ActionArgs(
        @SerialName("access_token")
        val accessToken: String,
        @SerialName("contact_email")
        val contactEmail: String,
    )

    companion object {
        /**
         * Passed to both the top-level action and the sys block, so the two cannot disagree.
         */
        private const val ACTION = "newsletter_subscription"

        /**
         * Counter and session id go only into the sys block, while the token and email go into
         * args.
         */
        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            email: String,
        ) = NewsletterSubscriptionBody(
            MobileApiRequest(
                action = ACTION,
                args = ActionArgs(
                    accessToken = accessToken,
                    contactEmail = email,
                ),
                sys = MobileApiRequest.Sys.create(
                    sessionId = sessionId,
                    action = ACTION,
                    sessionCounter = counter,
                ),
            )
        )
    }
}
