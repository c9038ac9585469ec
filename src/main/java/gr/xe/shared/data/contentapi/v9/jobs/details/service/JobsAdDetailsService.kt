/*
 * Fixes the details service to jobs ads by calling getAdDetailsImpl with JobsAd as the response
 * type and the default language.
 */
package gr.xe.shared.data.contentapi.v9.jobs.details.service

import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.JobsAd

interface JobsAdDetailsService : AdDetailsService {
    override suspend fun getAdDetails(
        appCheckToken: String, id: String
    ): AdDetailsResponse<JobsAd> = getAdDetailsImpl(appCheckToken, id)
}
