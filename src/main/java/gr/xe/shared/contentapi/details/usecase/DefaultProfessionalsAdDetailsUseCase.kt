/*
 * Professionals details use case that follows the jobs flow, with a default professionals
 * repository, and maps the reply's result into a ProfessionalsAd.
 */
package gr.xe.shared.contentapi.details.usecase

import gr.xe.shared.contentapi.details.repository.ProfessionalsAdDetailsRepository
import gr.xe.shared.contentapi.details.service.response.ProfessionalsAdDetailsResponse
import gr.xe.shared.contentapi.details.usecase.ad.toProfessionalsAdDetails
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.contentapi.search.usecase.ad.ProfessionalsAd

class DefaultProfessionalsAdDetailsUseCase(
	repository: ProfessionalsAdDetailsRepository = ProfessionalsAdDetailsRepository()
) : DefaultJobsProfsAdDetailsUseCase<ProfessionalsAd, JobsProfsAdItem, ProfessionalsAdDetailsResponse>(
		repository
	), ProfessionalsAdDetailsUseCase {

	/**
	 * The return type is inferred from toProfessionalsAdDetails and must be a ProfessionalsAd to
	 * override the base method's AD.
	 */
	override fun ProfessionalsAdDetailsResponse.toAdDetails() =
		result.toProfessionalsAdDetails()

}
