/*
 * Holds one latitude and longitude pair; either coordinate defaults to null.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.Serializable

@Serializable
data class GeoLocationPoint(
    val lat: Double? = null,
    val lon: Double? = null
)
