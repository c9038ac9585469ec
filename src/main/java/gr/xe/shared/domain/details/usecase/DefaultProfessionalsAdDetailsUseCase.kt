/*
 * Forwards professionals ad detail requests unchanged to an injected
 * ProfessionalsAdDetailsUseCase; the no-argument constructor picks the Content API v8
 * implementation.
 */
package gr.xe.shared.domain.details.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.details.usecase.contentapi.v8.ContentApiV8ProfessionalsAdDetailsUseCase
import gr.xe.shared.domain.search.model.ProfessionalsAd

class DefaultProfessionalsAdDetailsUseCase internal constructor(private val useCase: ProfessionalsAdDetailsUseCase) : ProfessionalsAdDetailsUseCase {
    @Suppress("Unused")
    constructor() : this(ContentApiV8ProfessionalsAdDetailsUseCase())

    /**
     * With the default v8 delegate, null metadata is rejected by requireNotNull, which throws
     * IllegalArgumentException.
     */
    override suspend fun getAdDetails(appCheckToken: String, id: String, metadata: Metadata?): ProfessionalsAd =
        useCase.getAdDetails(appCheckToken, id, metadata)
}
