/*
 * Request filter that carries a list of job-specialty strings and serializes them under the
 * "job_specialty" key.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters

import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobSpecialtyFilter(
    @SerialName("job_specialty")
    override val value: List<String>
) : ValuedFilter()
