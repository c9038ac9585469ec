/*
 * Wraps an optional JobLocationCoordinates so kotlinx.serialization writes it under the single
 * dotted key "job_location.coordinates".
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoDistancesFilter(
    @SerialName("job_location.coordinates")
    val jobLocationCoordinates: JobLocationCoordinates? = null
)
