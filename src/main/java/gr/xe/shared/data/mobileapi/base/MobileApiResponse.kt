/*
 * Models a mobile API envelope with optional error fields and a payload, which callers check with
 * throwIfError before reading data.
 */
package gr.xe.shared.data.mobileapi.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MobileApiResponse<DATA>(
    @SerialName("error_msg")
    val errorMsg: String? = null,
    @SerialName("error_desc")
    val errorDesc: String? = null,
    val error: String? = null,
    @SerialName("data")
    private val dataNullable: DATA? = null,
) {
    /**
     * Throws IllegalArgumentException when the payload was absent or null.
     */
    val data: DATA
        get() = requireNotNull(dataNullable)
}

fun <T> MobileApiResponse<T>.throwIfError(): MobileApiResponse<T> {
    // Only a non-blank error triggers the throw, so errorMsg alone passes.
    if (error.isNullOrBlank().not()) {
        throw MobileApiError(error, errorMsg, errorDesc)
    }
    return this
}
