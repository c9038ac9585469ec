/*
 * Exposes the user's property saved searches as paged data. A Pager builds a fresh paging source
 * on each refresh, and each source loads pages through getSavedSearches. That method adds an App
 * Check token before calling the use case. The resulting flow is built once, passed through
 * distinctItemsBy keyed on each item's id, and cached in viewModelScope.
 */
package gr.xe.android.savedsearch.viewmodel.property

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import gr.xe.android.savedsearch.viewmodel.GetSavedSearchesResultPagingSource
import gr.xe.androidx.pagination.distinctItemsBy
import gr.xe.shared.domain.savedsearch.get.usecase.DefaultPropertyGetSavedSearchesUseCase
import gr.xe.shared.domain.savedsearch.get.usecase.PropertyGetSavedSearchesUseCase
import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch
import gr.xe.shared.domain.savedsearch.model.SavedSearchResult
import kotlinx.coroutines.flow.Flow

class DefaultPropertyGetSavedSearchesViewModel(
    private val useCase: PropertyGetSavedSearchesUseCase = DefaultPropertyGetSavedSearchesUseCase(),
    private val getOAuthAccessToken: () -> String,
) : ViewModel(), PropertyGetSavedSearchesViewModel {

    /**
     * Holds the paging flow under one fixed key. It must be declared before
     * getSavedSearchesResult, because that property's initializer reads it.
     */
    private val getSavedSearchesResultMap = mutableMapOf<String, Flow<PagingData<PropertySavedSearch>>>()

    override val getSavedSearchesResult: Flow<PagingData<PropertySavedSearch>> = getSavedSearches()

    /**
     * Each page holds 30 items, and the next page is requested when 10 unread items remain. Each
     * new source receives the token lambda itself rather than a token read once at build time.
     */
    private fun getPagerFlow(): Flow<PagingData<PropertySavedSearch>> = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 10,
            enablePlaceholders = false,
        ),
        pagingSourceFactory = { GetSavedSearchesResultPagingSource(getOAuthAccessToken) { oAuthAccessToken, page, pageSize -> getSavedSearches(oAuthAccessToken, page, pageSize) } },
    ).flow

    override suspend fun getSavedSearches(
        oAuthAccessToken: String,
        page: Int,
        pageSize: Int,
    ): SavedSearchResult<PropertySavedSearch> {
        // A new App Check token is requested for every page load.
        val appCheckToken = gr.xe.androidx.firebase.getAppCheckToken()
        return useCase.getSavedSearches(appCheckToken, oAuthAccessToken, page, pageSize)
    }

    internal fun getSavedSearches(): Flow<PagingData<PropertySavedSearch>> {
        val propertyGetSavedSearchesResult = "propertyGetSavedSearchesResult"
        var propertyGetSavedSearchesResultFlow = getSavedSearchesResultMap[propertyGetSavedSearchesResult]
        // On the first call the flow is built and stored. Later calls return the same instance, so
        // all collectors share one cache.
        if (propertyGetSavedSearchesResultFlow == null) {
            val newPropertyGetSavedSearchesResultFlow = getPagerFlow().distinctItemsBy { it.id }.cachedIn(viewModelScope)
            getSavedSearchesResultMap[propertyGetSavedSearchesResult] = newPropertyGetSavedSearchesResultFlow
            propertyGetSavedSearchesResultFlow = newPropertyGetSavedSearchesResultFlow
        }
        return propertyGetSavedSearchesResultFlow
    }
}
