/*
 * Decodes a point from the JSON keys "lon" and "lat"; a missing key leaves that field null.
 */
package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdCoordinates(

    @SerialName("lon")
    val longitude: Double? = null,

    @SerialName("lat")
    val latitude: Double? = null
)
