/*
 * Runs the shared Content API v8 detail fetch for jobs and professionals ads: it checks the
 * metadata, picks the vertical from the concrete subclass, builds the ad URL from the id, calls
 * the repository, and then has the subclass convert the response.
 */
package gr.xe.shared.domain.details.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.details.repository.JobsProfsAdDetailsRepository
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.details.usecase.JobsProfsAdDetailsUseCase
import gr.xe.shared.domain.search.model.JobsProfsAd
import gr.xe.shared.domain.search.model.createUrlFromId

abstract class ContentApiV8JobsProfsAdDetailsUseCase<AD : JobsProfsAd, ITEM : JobsProfsAdItem, RESPONSE : AdDetailsResponse<Ad<ITEM>>>(
    private val repository: JobsProfsAdDetailsRepository<ITEM, RESPONSE>
) : JobsProfsAdDetailsUseCase<AD> {
    override suspend fun getAdDetails(appCheckToken: String, id: String, metadata: Metadata?): AD {
        // Metadata is optional in the interface but required here; null throws
        // IllegalArgumentException before any request is made.
        requireNotNull(metadata)
        val vertical = getVertical(this)
        val url = vertical.createUrlFromId(id)
        return repository.getAdDetails(appCheckToken, id, url, metadata).toAdDetails()
    }
    abstract fun RESPONSE.toAdDetails(): AD
}
