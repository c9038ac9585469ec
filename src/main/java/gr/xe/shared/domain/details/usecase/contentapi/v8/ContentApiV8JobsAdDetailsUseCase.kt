/*
 * Fetches jobs ad details over Content API v8 through the shared jobs/professionals flow, adding
 * only the response-to-JobsAd conversion.
 */
package gr.xe.shared.domain.details.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.details.repository.JobsAdDetailsRepository
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.domain.details.usecase.JobsAdDetailsUseCase
import gr.xe.shared.domain.search.model.JobsAd

/**
 * Implementing JobsAdDetailsUseCase is what makes getVertical choose BusinessVertical.Jobs for the
 * URL built in the base class.
 */
class ContentApiV8JobsAdDetailsUseCase internal constructor(
    repository: JobsAdDetailsRepository
) : ContentApiV8JobsProfsAdDetailsUseCase<JobsAd, JobsProfsAdItem, AdDetailsResponse<Ad<JobsProfsAdItem>>>(repository), JobsAdDetailsUseCase {
    @Suppress("unused")
    constructor() : this(JobsAdDetailsRepository())

    /**
     * Only the response's result ad is converted.
     */
    override fun AdDetailsResponse<Ad<JobsProfsAdItem>>.toAdDetails(): JobsAd = result.toJobsAdDetails()
}
