/*
 * Closed set of contact form failures: ad not available, or unknown.
 */
package gr.xe.shared.domain.communication.contactform.usecase.models

sealed class ContactFormError : Error() {
    data object AdNotAvailable : ContactFormError()
    data object Unknown : ContactFormError()
}
