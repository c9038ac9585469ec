/*
 * Reads the current session counter and id, builds the subscription body, sends it through the
 * service and returns the response's data once throwIfError has passed it.
 */
package gr.xe.shared.mobileapi.newsletter

import gr.xe.shared.mobileapi.base.MobileApi
import gr.xe.shared.mobileapi.base.throwIfError

/**
 * Defaults to the internal implementation; another service can be passed in instead.
 */
class NewsletterSubscriptionRepository(
    private val newsletterSubscriptionService: NewsletterSubscriptionService =
        DefaultNewsletterSubscriptionService(),
) {
    suspend fun subscribeToNewsletter(token: String, contactEmail: String): String {
        val body = NewsletterSubscriptionBody.create(
            counter = MobileApi.Session.sessionCounter(),
            sessionId = MobileApi.Session.sessionId(),
            accessToken = token,
            email = contactEmail,
        )
        return newsletterSubscriptionService.subscribeToNewsletter(body).throwIfError().data
    }
}
