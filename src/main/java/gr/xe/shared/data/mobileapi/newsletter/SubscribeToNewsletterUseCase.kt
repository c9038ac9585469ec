/*
 * Maps the repository's status string to a Status: "OK" and "ALREADY_SUBSCRIBE" become successes,
 * while anything else, or a thrown error, becomes a failure.
 */
package gr.xe.shared.data.mobileapi.newsletter

import gr.xe.kotlinx.request.Status

class SubscribeToNewsletterUseCase(
    private val repository: NewsletterSubscriptionRepository = NewsletterSubscriptionRepository(),
) {

    suspend fun subscribeToNewsletter(
        token: String,
        contactEmail: String,
    ): Status<NewsletterSubscriptionResult> {
        val status = try {
            repository.subscribeToNewsletter(token, contactEmail)
        } catch (e: Throwable) {
            return Status.failure(e)
        }
        return try {
            // An unknown string such as "ERROR" throws IllegalArgumentException carrying that
            // text, which the catch below turns into a failure.
            when (status) {
                "OK" -> Status.success(NewsletterSubscriptionResult.SUCCESS)
                "ALREADY_SUBSCRIBE" -> Status.success(NewsletterSubscriptionResult.ALREADY_SUBSCRIBED)
                else -> throw IllegalArgumentException(status)
            }
        } catch (e: Throwable) {
            Status.failure(e)
        }
    }
}
