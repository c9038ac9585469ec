/*
 * Pairs an optional LocationCoordinates with an optional whole-number distance in meters,
 * serialized as "distance_in_meters"; both default to null.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobLocationCoordinates(
    val location: LocationCoordinates? = null,
    @SerialName("distance_in_meters")
    val distanceInMeters: Int? = null
)
