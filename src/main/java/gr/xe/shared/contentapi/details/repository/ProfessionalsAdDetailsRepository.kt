/*
 * Loads professionals ad details by delegating every argument to a ProfessionalsAdDetailsService,
 * which is built here by default so callers can pass another. It mirrors the jobs repository and
 * differs only in the service it calls.
 */
package gr.xe.shared.contentapi.details.repository

import gr.xe.shared.contentapi.details.service.ProfessionalsAdDetailsService
import gr.xe.shared.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.events.metadata.Metadata

class ProfessionalsAdDetailsRepository(
    private val contentApi: ProfessionalsAdDetailsService = ProfessionalsAdDetailsService(),
) : JobsProfsAdDetailsRepository<JobsProfsAdItem, AdDetailsResponse<Ad<JobsProfsAdItem>>> {

    override suspend fun getAdDetails(
        appCheckToken: String,
        id: String,
        currentPageUrl: String?,
        metadata: Metadata,
    ): AdDetailsResponse<Ad<JobsProfsAdItem>> {
        // Results and exceptions pass through untouched, with no mapping or error handling at this
        // layer.
        return contentApi.getAdDetails(
            appCheckToken = appCheckToken,
            id = id,
            currentPageUrl = currentPageUrl,
            metadata = metadata
        )
    }
}
