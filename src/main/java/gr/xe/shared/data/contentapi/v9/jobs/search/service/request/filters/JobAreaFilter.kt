/*
 * Carries area names as a ValuedFilter whose value is serialized under
 * "job_location.place_locality_long_name"; the list has no default, so decoding requires it.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters

import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobAreaFilter(
    @SerialName("job_location.place_locality_long_name")
    override val value: List<String>
) : ValuedFilter()
