/*
 * Holds one decoded API reply: three optional error strings and a payload that may be missing.
 */
package gr.xe.shared.mobileapi.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MobileApiResponse<DATA>(
    @SerialName("error_msg")
    val errorMsg: String?,
    @SerialName("error_desc")
    val errorDesc: String?,
    val error: String?,
    @SerialName("data")
    private val dataNullable: DATA?
) {
    /**
     * Throws IllegalArgumentException when the payload is null.
     */
    val data: DATA
        get() = requireNotNull(dataNullable)
}
