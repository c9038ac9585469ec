/*
 * Fetches professionals ad details over Content API v8 through the shared jobs/professionals flow,
 * adding only the response-to-ProfessionalsAd conversion.
 */
package gr.xe.shared.domain.details.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.details.repository.ProfessionalsAdDetailsRepository
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.domain.details.usecase.ProfessionalsAdDetailsUseCase
import gr.xe.shared.domain.search.model.ProfessionalsAd

/**
 * Not implementing JobsAdDetailsUseCase sends getVertical to its fallback, so URLs are built for
 * BusinessVertical.Professionals.
 */
class ContentApiV8ProfessionalsAdDetailsUseCase internal constructor(
    repository: ProfessionalsAdDetailsRepository
) : ContentApiV8JobsProfsAdDetailsUseCase<ProfessionalsAd, JobsProfsAdItem, AdDetailsResponse<Ad<JobsProfsAdItem>>>(repository),
    ProfessionalsAdDetailsUseCase {
    @Suppress("unused")
    constructor() : this(ProfessionalsAdDetailsRepository())

    /**
     * Only the response's result ad is converted, reusing the professionals search mapping.
     */
    override fun AdDetailsResponse<Ad<JobsProfsAdItem>>.toAdDetails(): ProfessionalsAd =
        result.toProfessionalsAdDetails()
}
