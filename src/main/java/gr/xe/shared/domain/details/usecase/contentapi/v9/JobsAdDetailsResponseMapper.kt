/*
 * Converts a details response that wraps a data-layer jobs ad into the domain JobsAd, handing the
 * conversion to the shared search-ad mapper.
 */
package gr.xe.shared.domain.details.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.usecase.contentapi.v9.JobsAdV9Mapper
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.JobsAd as DataJobsAd

class JobsAdDetailsResponseMapper(
    private val adMapper: JobsAdV9Mapper
) : MapperFrom<JobsAd, AdDetailsResponse<DataJobsAd>> {

    constructor() : this(
        adMapper = JobsAdV9Mapper()
    )

    /**
     * Only result is mapped and the rest of the wrapper is dropped. this@mapFrom is needed because
     * a bare this inside with(adMapper) means the mapper.
     */
    override fun AdDetailsResponse<DataJobsAd>.mapFrom(): JobsAd {
        return with(adMapper) { this@mapFrom.result.mapFrom() }
    }
}
