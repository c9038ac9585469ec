/*
 * Declares what a jobs/professionals search screen model provides: a paged flow of ads, a nullable
 * total count as LiveData, and a suspend search call. It also names the keys and defaults these
 * values use.
 */
package gr.xe.android.jobsprofs.shared.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import gr.xe.shared.data.metadata.MetadataViewModel
import gr.xe.shared.domain.search.model.JobsProfsAd
import gr.xe.shared.domain.search.model.SearchResult
import kotlinx.coroutines.flow.Flow

interface JobsProfsSearchViewModel<AD : JobsProfsAd> : MetadataViewModel {

    val searchResult: Flow<PagingData<AD>>
    val totalResults: LiveData<Int?>

    /**
     * Unless the caller passes other values, this requests page 1 with DEFAULT_PAGING_SIZE, which
     * is 20 items.
     */
    suspend fun search(
        page: Int = 1,
        pageSize: Int = DEFAULT_PAGING_SIZE,
    ): SearchResult<AD>

    companion object {
        const val DEFAULT_PAGING_SIZE = 20
        const val DEFAULT_SEARCH_RESULTS = "searchResults"
        const val TOTAL_RESULTS = "totalResults"
        const val METADATA_VALUES = "metadataValues"

        // The null default matches the nullable Int of totalResults.
        val DEFAULT_TOTAL_RESULTS: Int? = null
    }
}
