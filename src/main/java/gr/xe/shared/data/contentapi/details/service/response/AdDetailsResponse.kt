/*
 * Generic serializable envelope pairing a decoded result with the JSON "request_id" string.
 */
package gr.xe.shared.data.contentapi.details.service.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdDetailsResponse<T>(
    val result: T,
    @SerialName("request_id")
    val requestId: String
)
