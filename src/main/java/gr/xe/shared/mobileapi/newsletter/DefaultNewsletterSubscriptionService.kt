/*
 * Implements the service by forwarding the base URL, mutex and subscribe call unchanged to the
 * interface's own default implementations.
 */
package gr.xe.shared.mobileapi.newsletter

import kotlinx.coroutines.sync.Mutex

internal class DefaultNewsletterSubscriptionService : NewsletterSubscriptionService {
    override val baseUrl: String
        get() = super.baseUrl
    override val mutex: Mutex?
        get() = super.mutex

    override suspend fun subscribeToNewsletter(
        request: NewsletterSubscriptionBody,
    ) = super.subscribeToNewsletter(request)
}
