/*
 * Feeds property search results to the Paging library, one page per call to the view model's
 * search. Keys are page numbers starting at PAGING_STARTING_INDEX, and a short page ends forward
 * paging.
 */
package gr.xe.android.property.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.viewmodel.PropertyViewModel

class PropertySearchResultPagingSource(
    private val propertyViewModel: PropertyViewModel
) : PagingSource<Int, PropertyAd>() {

    /**
     * A null refresh key makes a refresh reload from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, PropertyAd>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PropertyAd> {
        try {
            val pageIndex = params.key ?: PAGING_STARTING_INDEX
            val response = propertyViewModel.search(pageIndex)
            val data = response.results
            // A page with fewer than 34 results is treated as the last one
            val nextKey = if (data.isEmpty() || data.size < 34) {
                null
            } else {
                response.paging.currentPage + 1
            }

            // The first page has no previous key, so paging never asks for page 0.
            return LoadResult.Page(
                data = data,
                prevKey = if (pageIndex == PAGING_STARTING_INDEX) null else pageIndex - 1,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any search failure becomes an error page instead of propagating.
            return LoadResult.Error(e)
        }
    }
}
