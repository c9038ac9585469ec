/*
 * Declares fetching of jobs saved searches in two ways: a Flow of PagingData for paged display and
 * a suspending call that loads a single page, with page numbers annotated to start at 1.
 */
package gr.xe.android.savedsearch.viewmodel.jobs

import androidx.annotation.IntRange
import androidx.paging.PagingData
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.savedsearch.model.SavedSearchResult
import kotlinx.coroutines.flow.Flow

interface JobsGetSavedSearchesViewModel {

    val getSavedSearchesResult: Flow<PagingData<JobsSavedSearch>>

    suspend fun getSavedSearches(
        oAuthAccessToken: String,
        @IntRange(from = 1L) page: Int,
        pageSize: Int
    ): SavedSearchResult<JobsSavedSearch>

    companion object {
        const val DEFAULT_JOBS_GET_SAVED_SEARCHES_RESULT = "jobsGetSavedSearchesResult"
    }
}
