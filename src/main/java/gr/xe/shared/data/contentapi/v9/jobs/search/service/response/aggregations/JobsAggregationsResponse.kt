/*
 * Describes the jobs search aggregations: three optional bucket sets, keyed by the dotted field
 * paths for company name, specialty and place locality.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.response.aggregations

import gr.xe.shared.data.contentapi.search.service.response.aggregations.AggregationBuckets
import gr.xe.shared.data.contentapi.search.service.response.aggregations.PlainAggregationsResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response that lacks one of these keys still decodes.
 */
@Serializable
data class JobsAggregationsResponse(
    @SerialName("employer_profile.company_name")
    val ownerTitle: AggregationBuckets? = null,

    @SerialName("job_specialty")
    val jobSpecialty: AggregationBuckets? = null,

    @SerialName("job_location.place_locality_long_name")
    val jobArea: AggregationBuckets? = null,
): PlainAggregationsResponse()
