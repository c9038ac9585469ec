package gr.xe.shared.domain.details.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.search.model.JobsProfsAd

/**
 * The type parameter is covariant, so a JobsAdDetailsUseCase can stand in wherever
 * JobsProfsAdDetailsUseCase<JobsProfsAd> is expected.
 */
interface JobsProfsAdDetailsUseCase<out AD : JobsProfsAd> {
    /**
     * Retrieves the details of a job/professional ad from the Content API with the given [id].
     * @param appCheckToken The App Check Token.
     * @param id The Ad's id.
     * @param metadata The [Metadata] of this request.
     * @return The details for the resolved [AD].
     */
    suspend fun getAdDetails(appCheckToken: String, id: String, metadata: Metadata? = null): AD
}
