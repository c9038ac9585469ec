/*
 * Returns the reply unchanged, or throws MobileApiError if its error field is non-blank.
 */
@file:JvmName("MobileApiResponseKt")

package gr.xe.shared.mobileapi.base

fun <T> MobileApiResponse<T>.throwIfError(): MobileApiResponse<T> {
    if (!error.isNullOrBlank()) throw MobileApiError(error, errorMsg, errorDesc)
    return this
}
