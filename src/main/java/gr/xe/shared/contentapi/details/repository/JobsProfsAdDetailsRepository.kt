/*
 * Defines a suspend contract for loading one ad's details, generic over the item type and the
 * response wrapper so jobs and professionals repositories can share it.
 */
package gr.xe.shared.contentapi.details.repository

import gr.xe.shared.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.events.metadata.Metadata

interface JobsProfsAdDetailsRepository<ITEM : JobsProfsAdItem, RESPONSE : AdDetailsResponse<Ad<ITEM>>> {
    suspend fun getAdDetails(
        appCheckToken: String,
        id: String,
        currentPageUrl: String?,
        metadata: Metadata,
    ): RESPONSE
}
