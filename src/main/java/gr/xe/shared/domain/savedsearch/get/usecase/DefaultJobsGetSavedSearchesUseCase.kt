/*
 * Hands jobs saved-search fetching to a wrapped JobsGetSavedSearchesUseCase and adds no logic of
 * its own. By default that delegate is the v9 saved searches API implementation.
 */
package gr.xe.shared.domain.savedsearch.get.usecase

import gr.xe.shared.domain.savedsearch.get.JobsGetSavedSearchesUseCase
import gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v9.SavedSearchesApiV9JobsGetSavedSearchesUseCase

class DefaultJobsGetSavedSearchesUseCase internal constructor(
    internal val useCase: JobsGetSavedSearchesUseCase
) : JobsGetSavedSearchesUseCase {

    /**
     * The public no-argument constructor wires in the v9 implementation, while the internal one
     * lets code in the same module inject a substitute.
     */
    constructor() : this(
        useCase = SavedSearchesApiV9JobsGetSavedSearchesUseCase()
    )

    /**
     * Forwards all four arguments unchanged and returns whatever the delegate returns.
     */
    override suspend fun getSavedSearches(
        appCheckToken: String,
        oAuthAccessToken: String,
        page: Int,
        pageSize: Int
    ) = useCase.getSavedSearches(
        appCheckToken = appCheckToken,
        oAuthAccessToken = oAuthAccessToken,
        page = page,
        pageSize = pageSize
    )
}
