package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents system specific fields
 */
@Serializable
data class AdSystem(
  @SerialName("www_id")
  val wwwId: String? = null,
  @SerialName("effective_date")
  val effectiveDate: String? = null,
  @SerialName("creation_date")
  val creationDate: String? = null,
  @SerialName("customer_ref_id")
  val customerRefId: String? = null,
)
