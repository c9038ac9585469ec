/*
 * Empty implementation of NewsletterSubscriptionService that the repository creates when no other
 * service is passed in.
 */
package gr.xe.shared.data.mobileapi.newsletter

internal class DefaultNewsletterSubscriptionService :
    NewsletterSubscriptionService {
}
