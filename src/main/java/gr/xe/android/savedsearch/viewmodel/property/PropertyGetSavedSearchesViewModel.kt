/*
 * Contract for loading property saved searches: a Flow of PagingData for display, plus a suspend
 * call that fetches one page by token, page number and page size.
 */
package gr.xe.android.savedsearch.viewmodel.property

import androidx.annotation.IntRange
import androidx.paging.PagingData
import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch
import gr.xe.shared.domain.savedsearch.model.SavedSearchResult
import kotlinx.coroutines.flow.Flow

interface PropertyGetSavedSearchesViewModel {

    val getSavedSearchesResult: Flow<PagingData<PropertySavedSearch>>

    /**
     * The annotation marks page as starting at 1; lint checks it, but nothing enforces it at
     * runtime.
     */
    suspend fun getSavedSearches(
        oAuthAccessToken: String,
        @IntRange(from = 1L) page: Int,
        pageSize: Int
    ): SavedSearchResult<PropertySavedSearch>

    companion object {
        const val DEFAULT_PROPERTY_GET_SAVED_SEARCHES_RESULT =
            "propertyGetSavedSearchesResult"
    }
}
