/*
 * Exposes a paged list of jobs saved searches and hands edit and delete behaviour to the two
 * injected view models. A Pager loads pages through a paging source that calls back into the
 * suspend getSavedSearches overload, which adds an App Check token and forwards to the use case.
 * The pager flow has duplicate ids removed, is cached in viewModelScope and is stored in a map so
 * that repeated calls share one flow. getSavedSearchesResult combines that flow with the edited
 * and deleted state.
 */
package gr.xe.android.savedsearch.viewmodel.jobs

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import gr.xe.android.savedsearch.viewmodel.GetSavedSearchesResultPagingSource
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.androidx.pagination.distinctItemsBy
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.get.JobsGetSavedSearchesUseCase
import gr.xe.shared.domain.savedsearch.get.usecase.DefaultJobsGetSavedSearchesUseCase
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.savedsearch.model.SavedSearchResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class DefaultJobsGetSavedSearchesViewModel(
    private val useCase: JobsGetSavedSearchesUseCase = DefaultJobsGetSavedSearchesUseCase(),
    private val getOAuthAccessToken: () -> String,
    private val editSavedSearchViewModel: JobsEditSavedSearchViewModel,
    private val deleteSavedSearchViewModel: JobsDeleteSavedSearchViewModel,
) : ViewModel(),
    JobsGetSavedSearchesViewModel,
    JobsEditSavedSearchViewModel by editSavedSearchViewModel,
    JobsDeleteSavedSearchViewModel by deleteSavedSearchViewModel {
    /**
     * Must be declared above getSavedSearchesResult, because that property calls
     * getSavedSearches() during construction and would otherwise find this map not yet
     * initialized.
     */
    private val getSavedSearchesResultMap =
        mutableMapOf<String, Flow<PagingData<JobsSavedSearch>>>()

    // Hides deleted saved searches and replaces edited ones with their latest version.
    override val getSavedSearchesResult = combine(
        getSavedSearches(),
        editedSavedSearches,
        deletedSavedSearches,
    ) { pagingData, editedSavedSearches, deletedSavedSearches ->
        pagingData
            .filter { savedSearch -> !deletedSavedSearches.contains(savedSearch.id) }
            .map { savedSearch -> editedSavedSearches[savedSearch.id] ?: savedSearch }
    }

    private fun getPagerFlow(): Flow<PagingData<JobsSavedSearch>> {
        // Pages hold 30 items, and the next page is requested once scrolling comes within 10 items
        // of the end. The factory builds a new paging source each time the data is refreshed or
        // invalidated.
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                prefetchDistance = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                GetSavedSearchesResultPagingSource(
                    getOAuthAccessToken = getOAuthAccessToken,
                    getSavedSearches = ::getSavedSearches
                )
            }
        )
            .flow
    }

    /**
     * The paging source calls this for every page, so each request fetches its own App Check
     * token.
     */
    override suspend fun getSavedSearches(
        oAuthAccessToken: String,
        page: Int,
        pageSize: Int
    ): SavedSearchResult<JobsSavedSearch> = useCase.getSavedSearches(
        appCheckToken = getAppCheckToken(),
        oAuthAccessToken = oAuthAccessToken,
        page = page,
        pageSize = pageSize
    )

    internal fun getSavedSearches(): Flow<PagingData<JobsSavedSearch>> {
        // Because the key is a constant, only the first call builds the flow, and later calls get
        // the same cached instance.
        return getSavedSearchesResultMap.getOrPut(STATE_SAVED_SEARCHES_RESULT) {
            getPagerFlow()
                .distinctItemsBy(JobsSavedSearch::id)
                .cachedIn(viewModelScope)
        }
    }

    private companion object {
        const val STATE_SAVED_SEARCHES_RESULT = "jobsGetSavedSearchesResult"
    }
}
