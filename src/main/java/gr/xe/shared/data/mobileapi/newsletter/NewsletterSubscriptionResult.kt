/*
 * Lists the two subscription outcomes: a new subscription, or an address that was already
 * subscribed.
 */
package gr.xe.shared.data.mobileapi.newsletter

enum class NewsletterSubscriptionResult {
    SUCCESS,
    ALREADY_SUBSCRIBED
}
