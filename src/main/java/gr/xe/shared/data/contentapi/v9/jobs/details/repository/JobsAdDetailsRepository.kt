/*
 * Fetches a jobs ad's details by handing each call straight to a JobsAdDetailsService, which
 * defaults to a new DefaultJobsAdDetailsService.
 */
package gr.xe.shared.data.contentapi.v9.jobs.details.repository

import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.v9.jobs.details.service.DefaultJobsAdDetailsService
import gr.xe.shared.data.contentapi.v9.jobs.details.service.JobsAdDetailsService
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.JobsAd

class JobsAdDetailsRepository(private val service: JobsAdDetailsService = DefaultJobsAdDetailsService()) {
    /**
     * Passes the App Check token and ad id on unchanged and returns the service's typed response.
     */
    suspend fun getAdDetails(appCheckToken: String, id: String): AdDetailsResponse<JobsAd> =
        service.getAdDetails(
            appCheckToken = appCheckToken,
            id = id
        )
}
