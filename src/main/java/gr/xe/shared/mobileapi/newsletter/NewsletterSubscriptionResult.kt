/*
 * Lists the two outcomes a newsletter subscription can have.
 */
package gr.xe.shared.mobileapi.newsletter

enum class NewsletterSubscriptionResult {
    SUCCESS,
    ALREADY_SUBSCRIBED,
}
