/*
 * Serializable latitude/longitude pair; both coordinates are nullable and default to null.
 */
package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.Serializable

@Serializable
data class GeoLocationPoint(
    val lat: Double? = null,
    val lon: Double? = null
)
