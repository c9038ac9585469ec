/*
 * Loads saved searches page by page for the Paging library. Each load fetches a fresh token,
 * passes the key as the offset with a fixed limit, and wraps the results with neighbouring keys;
 * any exception becomes LoadResult.Error.
 */
package gr.xe.android.savedsearch.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import gr.xe.shared.domain.savedsearch.get.usecase.models.SavedSearch
import gr.xe.shared.domain.savedsearch.model.SavedSearchResult

class GetSavedSearchesResultPagingSource<SAVED_SEARCH : SavedSearch>(
    private val getOAuthAccessToken: () -> String,
    private val getSavedSearches: suspend (oauthToken: String, offset: Int, limit: Int) -> SavedSearchResult<SAVED_SEARCH>,
) : PagingSource<Int, SAVED_SEARCH>() {

    /**
     * With no refresh key, load falls back to PAGING_STARTING_INDEX.
     */
    override fun getRefreshKey(state: PagingState<Int, SAVED_SEARCH>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SAVED_SEARCH> {
        return try {
            val offset = params.key ?: PAGING_STARTING_INDEX
            val savedSearchResult = getSavedSearches(
                getOAuthAccessToken(),
                offset,
                DEFAULT_GET_SAVED_SEARCHES_PAGING_SIZE
            )
            // Only a full page counts as having more: 30 results with the default size continue,
            // while 29 or 0 end paging.
            val hasMore = savedSearchResult.results.isNotEmpty()
                    && savedSearchResult.results.size >= DEFAULT_GET_SAVED_SEARCHES_PAGING_SIZE
            LoadResult.Page(
                data = savedSearchResult.results,
                prevKey = if (offset == PAGING_STARTING_INDEX) {
                    null
                } else {
                    offset - 1
                },
                nextKey = if (!hasMore) {
                    null
                } else {
                    // The next key comes from the server's page number, so currentPage 2 gives key
                    // 3.
                    savedSearchResult.paging.currentPage + 1
                }
            )
        } catch (exception: Exception) {
            LoadResult.Error(throwable = exception)
        }
    }
}
