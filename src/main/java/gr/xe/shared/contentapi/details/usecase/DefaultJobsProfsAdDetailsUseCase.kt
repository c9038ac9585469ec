/*
 * Shared flow for jobs and professionals ad details. It builds a URL from the id, asks the
 * repository for the reply, and then lets the subclass map that reply to its ad type.
 */
package gr.xe.shared.contentapi.details.usecase

import gr.xe.shared.contentapi.details.repository.JobsProfsAdDetailsRepository
import gr.xe.shared.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.contentapi.search.usecase.ad.JobsProfsAd
import gr.xe.shared.contentapi.search.usecase.ad.createUrlFromId
import gr.xe.shared.events.metadata.Metadata

abstract class DefaultJobsProfsAdDetailsUseCase<AD: JobsProfsAd, ITEM: JobsProfsAdItem, RESPONSE : AdDetailsResponse<Ad<ITEM>>>(
	private val repository: JobsProfsAdDetailsRepository<ITEM, RESPONSE>,
) : JobsProfsAdDetailsUseCase<AD> {

	override suspend fun getAdDetails(appCheckToken: String, id: String, metadata: Metadata): AD {
		// The URL is derived only from the id, and both the id and the URL are passed to the
		// repository.
		val url = createUrlFromId(id)
		// Nothing is caught here, so whatever the repository throws reaches the caller.
		return repository.getAdDetails(appCheckToken, id, url, metadata)
			.toAdDetails()
	}

	/**
	 * Each subclass supplies this mapping, which runs after the suspending fetch returns.
	 */
	abstract fun RESPONSE.toAdDetails(): AD

}
