/*
 * Fetches a jobs ad's details by forwarding every caller argument unchanged to getAdDetailsImpl,
 * typing the response as jobs ad items.
 */
package gr.xe.shared.data.contentapi.details.service

import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.metadata.Metadata

class JobsAdDetailsService : AdDetailsService {
    override suspend fun getAdDetails(
        appCheckToken: String,
        id: String,
        currentPageUrl: String?,
        requestType: String,
        metadata: Metadata,
    ): AdDetailsResponse<Ad<JobsProfsAdItem>> {
        // The fixed originatorVertical "jobs" is the only value this method adds to the forwarded
        // arguments.
        return getAdDetailsImpl(
            appCheckToken = appCheckToken,
            id = id,
            currentPageUrl = currentPageUrl,
            requestType = requestType,
            metadata = metadata,
            originatorVertical = "jobs"
        )
    }
}
