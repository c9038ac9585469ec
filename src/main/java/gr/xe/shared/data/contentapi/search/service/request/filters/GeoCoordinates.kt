/*
 * Describes a rectangle by its top-left and bottom-right corner points, serialized under
 * "top_left" and "bottom_right"; either corner may be null.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoCoordinates(
    @SerialName("bottom_right")
    val bottomRightPoint: GeoLocationPoint? = null,
    @SerialName("top_left")
    val topLeftPoint: GeoLocationPoint? = null
)
