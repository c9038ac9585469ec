/*
 * API error whose message prefers errorMsg, then errorDesc, then error.
 */
package gr.xe.shared.mobileapi.base

data class MobileApiError(
    val error: String,
    val errorMsg: String? = null,
    val errorDesc: String? = null
) : RuntimeException(errorMsg ?: errorDesc ?: error)
