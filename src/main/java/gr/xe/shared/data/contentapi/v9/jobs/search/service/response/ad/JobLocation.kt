package gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Location as it appears on job items.
 */
@Serializable
data class JobLocation(
    @SerialName("place_locality_long_name") val locality: String? = null,
    @SerialName("place_neighbourhood_long_name") val neighbourhood: String? = null,
    @SerialName("place_region_long_name") val region: String? = null
)
