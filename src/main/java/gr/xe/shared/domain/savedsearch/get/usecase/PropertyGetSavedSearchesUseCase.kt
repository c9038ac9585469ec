/*
 * Declares how callers fetch one page of property saved searches, given both tokens, wrapped in a
 * SavedSearchResult.
 */
package gr.xe.shared.domain.savedsearch.get.usecase

import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch
import gr.xe.shared.domain.savedsearch.model.SavedSearchResult

interface PropertyGetSavedSearchesUseCase {
    suspend fun getSavedSearches(
        appCheckToken: String,
        oAuthAccessToken: String,
        page: Int,
        pageSize: Int
    ): SavedSearchResult<PropertySavedSearch>
}
