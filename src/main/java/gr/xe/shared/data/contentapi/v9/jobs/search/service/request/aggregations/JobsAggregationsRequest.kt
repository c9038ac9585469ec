/*
 * Builds a serializable jobs search aggregation request whose three properties each hold an Int
 * count, keyed by the dotted field path in its serial name.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.aggregations

import gr.xe.shared.data.contentapi.search.service.request.aggregations.PlainAggregationsRequest
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobsAggregationsRequest(
    @EncodeDefault @SerialName("employer_profile.company_name") val ownerTitle: Int? = MAX_AGGREGATION_COUNT,
    @EncodeDefault @SerialName("job_specialty") val jobSpecialty: Int? = MAX_AGGREGATION_COUNT,
    @EncodeDefault @SerialName("job_location.place_locality_long_name") val jobArea: Int? = MAX_AGGREGATION_COUNT,
) : PlainAggregationsRequest()
