package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents publication specific fields
 */
@Serializable
data class AdPublication(
  @SerialName("ad_type")
  val adType: String? = null,
)
