/*
 * Declares a search contract that adds result state to the metadata one. It exposes paged ads as a
 * Flow, a summary count wrapped in a Status, and paging and totals as LiveData or StateFlow. A
 * suspend search call and a summary call fed with metadata drive those values.
 */
package gr.xe.android.property.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData

import gr.xe.android.property.model.PropertyAd
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.metadata.MetadataViewModel
import gr.xe.shared.domain.search.model.Paging
import gr.xe.shared.domain.search.model.SearchResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PropertySearchViewModel : MetadataViewModel {
    val searchResult: Flow<PagingData<PropertyAd>>
    val searchSummaryResult: LiveData<Status<Int>>
    val paging: LiveData<Paging?>
    val totalDocuments: StateFlow<Int?>
    val totalResults: LiveData<Int?>

    /**
     * With no arguments this requests page 1 with 34 items; the result is nullable, so callers
     * must handle a null result.
     */
    suspend fun search(page: Int = 1, pageSize: Int = DEFAULT_PAGING_SIZE): SearchResult<PropertyAd>?
    fun searchSummary(metadata: Metadata?)

    companion object {
        // The summary starts as a success with count 0 rather than null, unlike the paging and
        // total defaults.
        val DEFAULT_SEARCH_SUMMARY_RESULT: Status<Int> = Status.success(0)
        val DEFAULT_PAGING: Paging? = null
        val DEFAULT_TOTAL_DOCUMENTS: Int? = null
        val DEFAULT_TOTAL_RESULTS: Int? = null
        const val DEFAULT_PAGING_SIZE = 34
        const val DEFAULT_SEARCH_RESULTS = "searchResults"
    }
}
