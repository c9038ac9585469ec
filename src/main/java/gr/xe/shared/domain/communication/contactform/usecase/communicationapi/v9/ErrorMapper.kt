/*
 * Turns a failure from contact-form submission into a ContactFormError: an HTTP 404 response
 * becomes AdNotAvailable, and any other status or non-HTTP exception becomes Unknown.
 */
package gr.xe.shared.domain.communication.contactform.usecase.communicationapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.domain.communication.contactform.usecase.models.ContactFormError
import io.ktor.client.plugins.ResponseException
import java.util.concurrent.CancellationException

internal class ErrorMapper : MapperFrom<ContactFormError, Throwable> {
    override fun Throwable.mapFrom(): ContactFormError {
        // Cancellation is rethrown instead of mapped so that coroutine cancellation keeps
        // propagating.
        if (this is CancellationException) throw this
        return when (this) {
            is ResponseException -> {
                when (response.status.value) {
                    404 -> ContactFormError.AdNotAvailable
                    else -> ContactFormError.Unknown
                }
            }
            else -> ContactFormError.Unknown
        }
    }
}
