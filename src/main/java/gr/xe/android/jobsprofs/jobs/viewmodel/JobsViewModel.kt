package gr.xe.android.jobsprofs.jobs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import gr.xe.android.jobsprofs.jobs.viewmodel.specialties.JobsSpecialtiesViewModel
import gr.xe.android.jobsprofs.shared.viewmodel.JobsProfsViewModel
import gr.xe.android.jobsprofs.shared.viewmodel.categories.JobsProfsCategoriesViewModel
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.contentapi.search.service.request.aggregations.JobsPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.JobsPlainAggregationsResponse
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.search.model.AreaAggregation
import gr.xe.shared.domain.search.model.CompanyAggregation
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.shared.domain.search.model.JobsSearchSummaryResult
import gr.xe.shared.domain.search.model.SearchResult
import gr.xe.shared.domain.search.usecase.DefaultJobsSearchUseCase
import gr.xe.shared.domain.search.usecase.JobsSearchUseCase
import kotlinx.coroutines.launch

/**
 * Jobs side of the shared search view model: the filters add places, distance and companies, and
 * the search runs through the content API v9 use case. JvmOverloads lets the default view-model
 * factories build it from the saved state alone.
 */
class JobsViewModel @JvmOverloads constructor(
    savedState: SavedStateHandle,
    searchUseCase: JobsSearchUseCase = DefaultJobsSearchUseCase(),
    jobsSpecialtiesViewModel: JobsProfsCategoriesViewModel = JobsSpecialtiesViewModel(),
) : JobsProfsViewModel<
        JobsAd,
        JobsProfsAdItem,
        JobsPlainAggregationsResponse,
        SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse>,
        JobsPlainAggregationsRequest,
        JobsFilterValues,
        JobsSearchSummaryResult
        >(
    savedState = savedState,
    searchUseCase = searchUseCase,
    jobsProfsCategoriesViewModel = jobsSpecialtiesViewModel,
) {

    // The place details of the selected places are fetched first, since the filters carry them.
    override suspend fun search(page: Int, pageSize: Int): SearchResult<JobsAd> {
        // Must run before the base search, which reads filterValues to build the request. The page
        // number is passed so the helper can decide whether a lookup is needed.
        getPlaceDetailsIfNecessary(page)
        return super.search(page, pageSize)
    }

    // Runs in the view-model scope, so the work is cancelled when the view model is cleared.
    override fun searchSummary(metadata: Metadata?) {
        viewModelScope.launch {
            // Exactly one status is published per call, whether the work succeeds or fails.
            setSearchSummaryResultValue(
                try {
                    // The summary uses the same place lookup as the first results page, so its
                    // counts match the filters the first page searches with.
                    getPlaceDetailsIfNecessary(1)
                    Status.success(
                        searchUseCase.searchSummary(
                            appCheckToken = getAppCheckToken(),
                            filterValues = filterValues,
                            metadata = metadata,
                        )
                    )
                } catch (throwable: Throwable) {
                    // Any throwable, from the place lookup, the App Check token or the request,
                    // becomes a failure status instead of escaping the coroutine.
                    Status.failure(throwable)
                }
            )
        }
    }

    // The selected companies are the company aggregations among the selected aggregations.
    val selectedCompanies: LiveData<List<CompanyAggregation>>
        get() = selectedAggregations.map { it.filterIsInstance<CompanyAggregation>() }.distinctUntilChanged()

    // A chosen place replaces the areas picked from the area aggregations.
    fun onClearAreaAggregation() {
        // Only area aggregations are dropped; companies and any other selected aggregations stay
        // as they are.
        setSelectedAggregations(selectedAggregationsValue.filterNot { it is AreaAggregation })
    }

    // Areas and companies travel in the aggregations; keywords shorter than two characters are
    // ignored.
    override val filterValues: JobsFilterValues
        get() = JobsFilterValues(
            keywords = getSelectedKeywordsValue()?.takeIf { it.length >= 2 },
            selectedPlaceDetails = selectedMultiplePlaceDetailsValue,
            distanceOption = selectedDistance.value,
            sortingOption = selectedSortingOptionValue,
            adAge = selectedAdAgeValue,
            aggregations = selectedAggregationsValue,
        )
}
