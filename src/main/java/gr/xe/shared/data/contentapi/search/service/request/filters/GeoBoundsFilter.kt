/*
 * Holds an optional GeoCoordinates named geo.coordinates, whose null default lets decoding accept
 * input without that key.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoBoundsFilter(
    @SerialName("geo.coordinates") val geoCoordinates: GeoCoordinates? = null
)
