/*
 * Holds the state of the professionals search screen on top of the shared jobs-profs search view
 * model, with its type parameters set to professional ads, plain aggregations and professional
 * filter values. Filter values are rebuilt on every read from the current selections of areas,
 * keywords, sorting, ad age and aggregations. A summary search sends those values, an App Check
 * token and optional metadata to the search use case, then hands the result on as a success or
 * failure Status. A mobile API form of the same filters is also exposed.
 */
package gr.xe.android.jobsprofs.professionals.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import gr.xe.android.jobsprofs.shared.viewmodel.JobsProfsViewModel
import gr.xe.android.jobsprofs.shared.viewmodel.categories.JobsProfsCategoriesViewModel
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.contentapi.search.service.request.aggregations.ProfessionalsPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.ProfessionalsPlainAggregationsResponse
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.mobileapi.area.JobsProfsAreasUseCase
import gr.xe.shared.data.mobileapi.savedsearch.FiltersMobileApi
import gr.xe.shared.domain.savedsearch.mappings.mobileapi.to.toMobileApi
import gr.xe.shared.domain.search.model.ProfessionalsAd
import gr.xe.shared.domain.search.model.ProfessionalsFilterValues
import gr.xe.shared.domain.search.model.ProfessionalsSearchSummaryResult
import gr.xe.shared.domain.search.usecase.DefaultProfessionalsSearchUseCase
import gr.xe.shared.domain.search.usecase.ProfessionalsSearchUseCase

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The areas and search use cases default to new instances. The categories view model has no
 * default, so callers must pass it in.
 */
class ProfessionalsViewModel(
    savedState: SavedStateHandle,
    areasUseCase: JobsProfsAreasUseCase = JobsProfsAreasUseCase(),
    searchUseCase: ProfessionalsSearchUseCase = DefaultProfessionalsSearchUseCase(),
    jobsProfsCategoriesViewModel: JobsProfsCategoriesViewModel
) : JobsProfsViewModel<
        ProfessionalsAd,
        JobsProfsAdItem,
        ProfessionalsPlainAggregationsResponse,
        SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse>,
        ProfessionalsPlainAggregationsRequest,
        ProfessionalsFilterValues,
        ProfessionalsSearchSummaryResult
        >(
    savedState = savedState,
    searchUseCase = searchUseCase,
    areasUseCase = areasUseCase,
    jobsProfsCategoriesViewModel = jobsProfsCategoriesViewModel,
) {

    // The work runs in viewModelScope, so this returns before any result arrives, and the work is
    // cancelled when the view model is cleared.
    override fun searchSummary(metadata: Metadata?) {
        viewModelScope.launch {
            // The token is requested at once, so it can load while areas are fetched. It is
            // awaited only when the search call needs it.
            val token = async { getAppCheckToken() }

            // Areas are fetched only when the cached list is null or empty. Once it holds items,
            // later calls skip this step.
            if (allAreas.value == null || allAreas.value?.isEmpty() == true) {
                getAllAreas()
            }

            // filterValues is read at the moment of the call. Any throwable from awaiting the
            // token or from the search becomes a failure Status instead of propagating.
            setSearchSummaryResultValue(try {
                Status.success(
                    searchUseCase.searchSummary(
                        appCheckToken = token.await(),
                        filterValues = filterValues,
                        metadata = metadata,
                    )
                )
            } catch (throwable: Throwable) {
                Status.failure(throwable)
            })
        }
    }

    // This is computed again on every read from the current filterValues and category list, so it
    // always matches the latest selection.
    val filterValuesMobileApi: FiltersMobileApi get() = filterValues.toMobileApi(jobsProfsCategories.value)

    // Selected area aggregations win over the single selected area, which is wrapped into a
    // one-item list only when they are null. For keywords, "a" becomes null while "ab" is kept.
    override val filterValues: ProfessionalsFilterValues
        get() = ProfessionalsFilterValues(
            areas = selectedAreaAggregationsValue?.map { it.area } ?: selectedAreaValue?.let { listOf(it) },
            // Keywords shorter than two characters are ignored.
            keywords = getSelectedKeywordsValue()?.takeIf { it.length >= 2 },
            sortingOption = selectedSortingOptionValue,
            adAge = selectedAdAgeValue,
            aggregations = selectedAggregationsValue,
        )
}
