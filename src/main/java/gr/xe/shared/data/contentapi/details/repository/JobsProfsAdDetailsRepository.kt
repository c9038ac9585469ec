/*
 * Declares the ad-details lookup that the jobs and professionals repositories implement, with the
 * item and response types left as parameters.
 */
package gr.xe.shared.data.contentapi.details.repository

import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.metadata.Metadata

/**
 * The bound on RESPONSE is nullable, so an implementation may declare a nullable response type.
 */
interface JobsProfsAdDetailsRepository<ITEM : JobsProfsAdItem, RESPONSE : AdDetailsResponse<Ad<ITEM>>?> {
    suspend fun getAdDetails(
        appCheckToken: String,
        id: String,
        currentPageUrl: String?,
        metadata: Metadata,
    ): RESPONSE
}
