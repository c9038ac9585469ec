/*
 * Forwards jobs ad detail requests unchanged to an injected JobsAdDetailsUseCase; the no-argument
 * constructor picks ContentApiV9JobsAdDetailsUseCase.
 */
package gr.xe.shared.domain.details.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.details.usecase.contentapi.v9.ContentApiV9JobsAdDetailsUseCase
import gr.xe.shared.domain.search.model.JobsAd

class DefaultJobsAdDetailsUseCase internal constructor(internal val useCase: JobsAdDetailsUseCase) : JobsAdDetailsUseCase {
    @Suppress("Unused")
    constructor() : this(ContentApiV9JobsAdDetailsUseCase())

    /**
     * Metadata may be null here; whether null is accepted depends on the delegate.
     */
    override suspend fun getAdDetails(appCheckToken: String, id: String, metadata: Metadata?): JobsAd =
        useCase.getAdDetails(appCheckToken, id, metadata)
}
