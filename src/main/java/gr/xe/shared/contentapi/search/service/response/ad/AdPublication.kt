/*
 * Maps the JSON key ad_type to adType when decoding, leaving it null if the key is absent.
 */
package gr.xe.shared.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdPublication(
	@SerialName("ad_type") val adType: String? = null
)
