/*
 * Jobs details use case that fetches through a jobs details repository, building one by default
 * when none is passed, and maps the envelope's result into a JobsAd.
 */
package gr.xe.shared.contentapi.details.usecase

import gr.xe.shared.contentapi.details.repository.JobsAdDetailsRepository
import gr.xe.shared.contentapi.details.service.response.JobsAdDetailsResponse
import gr.xe.shared.contentapi.details.usecase.ad.toJobsAdDetails
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.contentapi.search.usecase.ad.JobsAd

class DefaultJobsAdDetailsUseCase(
	repository: JobsAdDetailsRepository = JobsAdDetailsRepository()
) : DefaultJobsProfsAdDetailsUseCase<JobsAd, JobsProfsAdItem, JobsAdDetailsResponse>(repository),
	JobsAdDetailsUseCase {

	/**
	 * The base class calls this on each repository reply, and only the result is used, so
	 * request_id is left out.
	 */
	override fun JobsAdDetailsResponse.toAdDetails(): JobsAd =
		result.toJobsAdDetails()

}
