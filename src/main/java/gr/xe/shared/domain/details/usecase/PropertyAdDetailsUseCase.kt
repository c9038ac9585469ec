package gr.xe.shared.domain.details.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.search.model.PropertyAd

/**
 * Separate from JobsProfsAdDetailsUseCase because metadata is required here and has no default.
 */
interface PropertyAdDetailsUseCase {
    /**
     * Retrieves the details of a property ad from the Content API with the given [id].
     * @param appCheckToken The App Check Token.
     * @param id The Ad's id.
     * @param metadata The [Metadata] of this request.
     * @return The details for the resolved [PropertyAd].
     */
    suspend fun getAdDetails(appCheckToken: String, id: String, metadata: Metadata): PropertyAd
}
