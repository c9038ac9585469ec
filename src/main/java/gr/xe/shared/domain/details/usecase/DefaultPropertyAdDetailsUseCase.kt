/*
 * Forwards property ad detail requests unchanged to an injected PropertyAdDetailsUseCase; the
 * no-argument constructor picks the Content API v8 implementation.
 */
package gr.xe.shared.domain.details.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.details.usecase.contentapi.v8.ContentApiV8PropertyAdDetailsUseCase
import gr.xe.shared.domain.search.model.PropertyAd

class DefaultPropertyAdDetailsUseCase internal constructor(internal val delegate: PropertyAdDetailsUseCase) : PropertyAdDetailsUseCase {
    @Suppress("Unused")
    constructor() : this(ContentApiV8PropertyAdDetailsUseCase())

    /**
     * Metadata is non-null in this contract, unlike the jobs and professionals ones.
     */
    override suspend fun getAdDetails(appCheckToken: String, id: String, metadata: Metadata): PropertyAd =
        delegate.getAdDetails(appCheckToken, id, metadata)
}
