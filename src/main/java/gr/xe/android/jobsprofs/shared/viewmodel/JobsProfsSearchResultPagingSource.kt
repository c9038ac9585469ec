/*
 * Feeds search results to Paging by calling the view model's search for each page number, starting
 * at PAGING_STARTING_INDEX.
 */
package gr.xe.android.jobsprofs.shared.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState

import gr.xe.shared.domain.search.model.JobsProfsAd
import gr.xe.shared.domain.search.model.SearchResult

class JobsProfsSearchResultPagingSource<AD : JobsProfsAd>(
    private val viewModel: JobsProfsSearchViewModel<AD>
) : PagingSource<Int, AD>() {

    /**
     * A null refresh key makes a refresh reload from page one.
     */
    override fun getRefreshKey(state: PagingState<Int, AD>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AD> {
        return try {
            val currentPage = params.key ?: PAGING_STARTING_INDEX

            val searchResult: SearchResult<AD> = viewModel.search(currentPage)
            // A page with fewer than 20 results is the last one
            val isEndReached = searchResult.results.isEmpty() || searchResult.results.size < JobsProfsSearchViewModel.DEFAULT_PAGING_SIZE

            // For example, page 3 with a short result gives prevKey 2 and nextKey null. nextKey is
            // built from the reply's paging.currentPage.
            LoadResult.Page(
                data = searchResult.results,
                prevKey = if (currentPage == PAGING_STARTING_INDEX) null else currentPage - 1,
                nextKey = if (isEndReached) null else searchResult.paging.currentPage + 1
            )
        } catch (e: Exception) {
            // Search failures become error results instead of propagating.
            LoadResult.Error(e)
        }
    }
}

const val PAGING_STARTING_INDEX = 1
