/*
 * Longitude and latitude from/to bounds of a rectangle, serialized under the dotted Geo keys their
 * SerialName annotations give.
 */
package gr.xe.shared.data.mobileapi.area

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InRectActionArgs (
    @SerialName("Geo.geo_lng.from") val geoLngFrom: Double,
    @SerialName("Geo.geo_lat.from") val geoLatFrom: Double,
    @SerialName("Geo.geo_lng.to") val geoLngTo: Double,
    @SerialName("Geo.geo_lat.to") val geoLatTo: Double,
)
