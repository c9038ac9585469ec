/*
 * Latitude and longitude pair; either coordinate may be left null, which is also the default.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters

import kotlinx.serialization.Serializable

@Serializable
data class LocationCoordinates(
    val lat: Double? = null,
    val lon: Double? = null
)
