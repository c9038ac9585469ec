/*
 * Maps the repository's reply string to a NewsletterSubscriptionResult inside a Status, and turns
 * any thrown exception, including an unknown reply, into a failure.
 */
package gr.xe.shared.mobileapi.newsletter

import gr.xe.kotlinx.request.Status

class SubscribeToNewsletterUseCase(
    private val repository: NewsletterSubscriptionRepository = NewsletterSubscriptionRepository()
) {

    suspend fun subscribeToNewsletter(
        token: String,
        contactEmail: String
    ): Status<NewsletterSubscriptionResult> {
        return runCatching {
            val result = repository.subscribeToNewsletter(
                token = token,
                contactEmail = contactEmail
            )
            // Matching is exact and case-sensitive, so a reply of "ok" falls to the else branch.
            when (result) {
                "OK" -> {
                    Status.success(NewsletterSubscriptionResult.SUCCESS)
                }

                "ALREADY_SUBSCRIBE" -> {
                    Status.success(NewsletterSubscriptionResult.ALREADY_SUBSCRIBED)
                }

                else -> {
                    // An unrecognised reply is thrown with the reply as its message, so getOrElse
                    // below returns it as Status.failure.
                    throw IllegalArgumentException(result)
                }
            }
        }.getOrElse {
            Status.failure(it)
        }
    }

}
