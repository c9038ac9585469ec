/*
 * Declares how callers fetch one page of jobs saved searches, given both tokens, wrapped in a
 * SavedSearchResult.
 */
package gr.xe.shared.domain.savedsearch.get

import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.savedsearch.model.SavedSearchResult

interface JobsGetSavedSearchesUseCase {
    suspend fun getSavedSearches(
        appCheckToken: String,
        oAuthAccessToken: String,
        page: Int,
        pageSize: Int
    ): SavedSearchResult<JobsSavedSearch>
}
