/*
 * Hands property saved-search fetching to a wrapped PropertyGetSavedSearchesUseCase and adds no
 * logic. By default that delegate is the v11 saved searches API implementation.
 */
package gr.xe.shared.domain.savedsearch.get.usecase

import gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v11.SavedSearchesApiV11PropertyGetSavedSearchesUseCase

class DefaultPropertyGetSavedSearchesUseCase internal constructor(
    internal val useCase: PropertyGetSavedSearchesUseCase
) : PropertyGetSavedSearchesUseCase {

    /**
     * This constructor wires in the v11 implementation, while the internal constructor lets module
     * code inject another one.
     */
    constructor() : this(
        useCase = SavedSearchesApiV11PropertyGetSavedSearchesUseCase()
    )

    /**
     * Passes every argument straight through to the delegate and returns its result untouched.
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
