/*
 * Fetches one jobs ad by id from the repository and converts the response into the domain JobsAd
 * through the response mapper.
 */
package gr.xe.shared.domain.details.usecase.contentapi.v9

import gr.xe.shared.data.contentapi.v9.jobs.details.repository.JobsAdDetailsRepository
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.details.usecase.JobsAdDetailsUseCase
import gr.xe.shared.domain.search.model.JobsAd

class ContentApiV9JobsAdDetailsUseCase(
    private val detailsRepository: JobsAdDetailsRepository,
    private val responseMapper: JobsAdDetailsResponseMapper,
) : JobsAdDetailsUseCase {

    /**
     * The no-argument constructor builds its own repository and mapper, while the primary
     * constructor lets callers supply others.
     */
    constructor() : this(
        detailsRepository = JobsAdDetailsRepository(),
        responseMapper = JobsAdDetailsResponseMapper()
    )

    override suspend fun getAdDetails(
        appCheckToken: String,
        id: String,
        metadata: Metadata?
    ): JobsAd {
        // The mapper's mapFrom is an extension on the response type, so it is callable only inside
        // this with block.
        return with(responseMapper) {
            detailsRepository
                .getAdDetails(appCheckToken = appCheckToken, id = id)
                .mapFrom()
        }
    }
}
