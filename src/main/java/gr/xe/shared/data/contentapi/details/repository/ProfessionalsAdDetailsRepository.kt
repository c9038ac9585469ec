/*
 * Fetches professionals ad details through ProfessionalsAdDetailsService, using the same
 * JobsProfsAdItem typing as the jobs repository, so callers can use either one through
 * JobsProfsAdDetailsRepository.
 */
package gr.xe.shared.data.contentapi.details.repository

import gr.xe.shared.data.contentapi.details.service.ProfessionalsAdDetailsService
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.metadata.Metadata

class ProfessionalsAdDetailsRepository(
    private val contentApi: ProfessionalsAdDetailsService = ProfessionalsAdDetailsService(),
) : JobsProfsAdDetailsRepository<JobsProfsAdItem, AdDetailsResponse<Ad<JobsProfsAdItem>>> {
    /**
     * Forwards every argument to the service, which applies its own requestType default, and casts
     * the star-projected response. Because of erasure, only the AdDetailsResponse class is
     * checked.
     */
    override suspend fun getAdDetails(
        appCheckToken: String,
        id: String,
        currentPageUrl: String?,
        metadata: Metadata
    ): AdDetailsResponse<Ad<JobsProfsAdItem>> =
        contentApi.getAdDetails(
            appCheckToken = appCheckToken,
            id = id,
            currentPageUrl = currentPageUrl,
            metadata = metadata
        ) as AdDetailsResponse<Ad<JobsProfsAdItem>>
}
