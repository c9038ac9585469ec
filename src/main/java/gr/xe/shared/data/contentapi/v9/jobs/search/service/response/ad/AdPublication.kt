/*
 * Carries an ad's publication settings, decoded with kotlinx.serialization; every field defaults
 * to null, so JSON that omits keys still decodes.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdPublication(
    val priority: Int? = null,
    @SerialName("highlight")
    val highLight: Boolean? = null,
    @SerialName("placement_type")
    val placementType: String? = null,
    @SerialName("publication_origin_start_date")
    val originStartDate: String? = null
)
