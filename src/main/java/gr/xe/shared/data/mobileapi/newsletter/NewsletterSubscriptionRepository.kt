/*
 * Subscribes an email to the newsletter in one suspend call. It reads the session counter and id
 * from MobileApi.Session, builds the request body and sends it through the service. It then
 * returns the reply's data.
 */
package gr.xe.shared.data.mobileapi.newsletter

import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.throwIfError

class NewsletterSubscriptionRepository(
    private val newsletterSubscriptionService: NewsletterSubscriptionService = DefaultNewsletterSubscriptionService(),
) {

    suspend fun subscribeToNewsletter(
        token: String,
        contactEmail: String
    ): String {

        val counter = MobileApi.Session.sessionCounter()
        val sessionId = MobileApi.Session.sessionId()

        val newsletterSubscriptionBody =
            NewsletterSubscriptionBody.create(counter, sessionId, token, contactEmail)

        // The reply passes through throwIfError before its data is read.
        val response = newsletterSubscriptionService.subscribeToNewsletter(
            newsletterSubscriptionBody
        ).throwIfError()

        return response.data

    }
}
