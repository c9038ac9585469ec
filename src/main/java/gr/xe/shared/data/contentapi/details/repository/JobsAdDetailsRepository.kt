/*
 * Fetches job ad details through JobsAdDetailsService and returns them typed with JobsProfsAdItem,
 * which matches the JobsProfsAdDetailsRepository contract.
 */
package gr.xe.shared.data.contentapi.details.repository

import gr.xe.shared.data.contentapi.details.service.JobsAdDetailsService
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.metadata.Metadata

class JobsAdDetailsRepository(
    private val contentApi: JobsAdDetailsService = JobsAdDetailsService(),
) : JobsProfsAdDetailsRepository<JobsProfsAdItem, AdDetailsResponse<Ad<JobsProfsAdItem>>> {
    /**
     * Passes the arguments through unchanged, so requestType keeps the service default, then casts
     * the AdDetailsResponse<*> result. Generic arguments are erased at run time, so the cast
     * checks only the AdDetailsResponse class.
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
