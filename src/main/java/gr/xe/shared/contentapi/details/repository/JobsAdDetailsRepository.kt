/*
 * Fetches jobs ad details by forwarding every argument unchanged to a JobsAdDetailsService, which
 * is built here by default so callers can inject another. The response type is fixed to ads
 * holding JobsProfsAdItem items.
 */
package gr.xe.shared.contentapi.details.repository

import gr.xe.shared.contentapi.details.service.JobsAdDetailsService
import gr.xe.shared.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.events.metadata.Metadata

class JobsAdDetailsRepository(
    private val contentApi: JobsAdDetailsService = JobsAdDetailsService(),
) : JobsProfsAdDetailsRepository<JobsProfsAdItem, AdDetailsResponse<Ad<JobsProfsAdItem>>> {

    override suspend fun getAdDetails(
        appCheckToken: String,
        id: String,
        currentPageUrl: String?,
        metadata: Metadata,
    ): AdDetailsResponse<Ad<JobsProfsAdItem>> {
        // No requestType is passed, so whatever default the service declares is used.
        return contentApi.getAdDetails(
            appCheckToken = appCheckToken,
            id = id,
            currentPageUrl = currentPageUrl,
            metadata = metadata,
        )
    }
}
