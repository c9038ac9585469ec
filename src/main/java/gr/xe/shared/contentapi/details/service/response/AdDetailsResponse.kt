/*
 * Generic envelope for a details reply, holding the typed result and its request_id string.
 */
package gr.xe.shared.contentapi.details.service.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdDetailsResponse<T>(
	val result: T,
	@SerialName("request_id") val requestId: String
)
