/*
 * Backs a JobsProfs search screen by holding the user's filters, running the paged search and
 * exposing results, totals and a trigger for the search summary to the UI. Most filter state lives
 * in the SavedStateHandle under fixed keys. This class reads and writes ad age, aggregations,
 * sorting, totals, summary and metadata itself, and helper view models built on the same handle
 * hold hide, keywords, areas, places, saved search and distance; many interface members just
 * forward to those helpers. Subclasses supply filterValues, which search sends to the search use
 * case with metadataValues and the requested page, and the reported total is recorded. Filters can
 * be cleared in two scopes, copied between instances and carried through Intent extras.
 */
package gr.xe.android.jobsprofs.shared.viewmodel

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import gr.xe.android.adactions.savedsearch.viewmodel.DefaultSavedSearchViewModel
import gr.xe.android.adactions.savedsearch.viewmodel.SavedSearchViewModel
import gr.xe.android.contentapi_android.search.viewmodel.DefaultKeywordsViewModel
import gr.xe.android.contentapi_android.search.viewmodel.KeywordsViewModel
import gr.xe.android.geoapi_android.viewmodel.DefaultPlacesViewModel
import gr.xe.android.geoapi_android.viewmodel.PlacesAutocompleteErrorState
import gr.xe.android.geoapi_android.viewmodel.PlacesViewModel
import gr.xe.android.jobsprofs.shared.viewmodel.categories.JobsProfsCategoriesViewModel
import gr.xe.android.mobileapi_android.area.AreasAutocompleteViewModel
import gr.xe.android.mobileapi_android.area.AreasViewModel
import gr.xe.android.mobileapi_android.area.DefaultAreasAutocompleteViewModel
import gr.xe.android.mobileapi_android.area.DefaultAreasViewModel
import gr.xe.android.mobileapi_android.hide.DefaultHideViewModel
import gr.xe.android.mobileapi_android.hide.HideViewModel
import gr.xe.android.uikit.viewmodels.AdAgeViewModel
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.androidx.pagination.distinctItemsBy
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.getOrNull
import gr.xe.shared.data.contentapi.search.service.request.aggregations.JobsProfsPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.AdItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.JobsProfsPlainAggregationsResponse
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.usecase.AutocompleteUseCase
import gr.xe.shared.data.geoapi.autocomplete.usecase.DefaultAutocompleteUseCase
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.ViewPort
import gr.xe.shared.data.geoapi.placedetails.usecase.DefaultPlaceDetailsUseCase
import gr.xe.shared.data.geoapi.placedetails.usecase.PlaceDetailsUseCase
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.data.mobileapi.area.AreasUseCase
import gr.xe.shared.data.mobileapi.area.JobsProfsAreasUseCase
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.domain.hide.HideAdResult
import gr.xe.shared.domain.hide.HideUseCase
import gr.xe.shared.domain.hide.mobileapi.JobsProfsMobileApiHideUseCase
import gr.xe.shared.domain.search.model.AdAge
import gr.xe.shared.domain.search.model.AreaAggregation
import gr.xe.shared.domain.search.model.JobsDistanceOption
import gr.xe.shared.domain.search.model.JobsProfsAd
import gr.xe.shared.domain.search.model.JobsProfsAggregation
import gr.xe.shared.domain.search.model.JobsProfsFilterValues
import gr.xe.shared.domain.search.model.JobsProfsSearchSummaryResult
import gr.xe.shared.domain.search.model.JobsProfsSortingOption
import gr.xe.shared.domain.search.model.SearchResult
import gr.xe.shared.domain.search.model.SubCategoryAggregation
import gr.xe.shared.domain.search.model.UnifiedMasterTypeAggregation
import gr.xe.shared.domain.search.model.getItemKey
import gr.xe.shared.domain.search.usecase.JobsProfsSearchUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

/**
 * Only AD, FILTERS and SEARCH_SUMMARY_RESULT appear in the members here; ITEM, PLAIN_RESPONSE,
 * RESPONSE and PLAIN_REQUEST appear only in the bounds and in the parameter type of
 * copyValuesFrom.
 */
abstract class JobsProfsViewModel<AD, ITEM, PLAIN_RESPONSE, RESPONSE, PLAIN_REQUEST, FILTERS, SEARCH_SUMMARY_RESULT>(
    private val savedState: SavedStateHandle,
    internal val searchUseCase: JobsProfsSearchUseCase<FILTERS, SEARCH_SUMMARY_RESULT, AD>,
    private val areasUseCase: AreasUseCase = JobsProfsAreasUseCase(),
    private val hideUseCase: HideUseCase = JobsProfsMobileApiHideUseCase(),
    private val placesAutocompleteUseCase: AutocompleteUseCase = DefaultAutocompleteUseCase(),
    private val jobsPlaceDetailsUseCase: PlaceDetailsUseCase = DefaultPlaceDetailsUseCase(),
    jobsProfsCategoriesViewModel: JobsProfsCategoriesViewModel,
) : ViewModel(), JobsProfsSearchViewModel<AD>,
    JobsProfsSearchSummaryViewModel<SEARCH_SUMMARY_RESULT>,
    JobsProfsSortingOptionsViewModel,
    AdAgeViewModel,
    KeywordsViewModel,
    AreasViewModel,
    AreasAutocompleteViewModel,
    PlacesViewModel,
    SavedSearchViewModel,
    JobsProfsCategoriesViewModel,
    HideViewModel,
    JobsProfsSelectedDistanceViewModel,
    JobsProfsSubCategoriesViewModel,
    JobsProfsUnifiedMasterTypesViewModel,
    JobsProfsSelectedAggregationsViewModel where ITEM : AdItem, AD : JobsProfsAd, PLAIN_RESPONSE : JobsProfsPlainAggregationsResponse, RESPONSE : SearchResponse<Ad<ITEM>, PLAIN_RESPONSE>, PLAIN_REQUEST : JobsProfsPlainAggregationsRequest, FILTERS : JobsProfsFilterValues, SEARCH_SUMMARY_RESULT : JobsProfsSearchSummaryResult {

    /**
     * Extra keys shared by addFiltersTo and setFiltersFrom. Both sides must use the same key for
     * each value, or a restored Intent silently falls back to defaults or nulls.
     */
    companion object {
        const val SELECTED_AD_AGE_EXTRA: String = "selectedAdAgeExtras"
        const val SELECTED_AGGREGATIONS_EXTRA: String = "selectedAggregationsExtras"
        const val SELECTED_AREAS_EXTRA: String = "selectedAreasExtras"
        const val SELECTED_KEYWORDS_EXTRA: String = "selectedKeywordsExtras"
        const val SELECTED_SORTING_OPTION_EXTRA: String = "selectedSortingOptionExtras"
    }

    /**
     * Read anew on each search call, so the filters in effect are the ones current when a page is
     * fetched.
     */
    abstract val filterValues: FILTERS

    /**
     * Builds a new Pager on each access, and each paging source gets this view model. With
     * prefetchDistance 10, the next page is requested when the reader is within 10 items of the
     * loaded end. Placeholders are off, so the list holds only loaded items.
     */
    protected open val pagerFlow: Flow<PagingData<AD>>
        get() {
            return Pager(
                config = PagingConfig(
                    pageSize = JobsProfsSearchViewModel.DEFAULT_PAGING_SIZE,
                    prefetchDistance = 10,
                    enablePlaceholders = false,
                ),
                pagingSourceFactory = {
                    JobsProfsSearchResultPagingSource(
                        viewModel = this,
                    )
                },
            ).flow
        }

    /**
     * Holds at most one entry, under the key searchResults. Emptying it is how clearSearchResults
     * makes the next read build a new Pager.
     */
    private val searchResultMap: MutableMap<String, Flow<PagingData<AD>>> = mutableMapOf()

    // The cached flow is rebuilt after clearSearchResults() empties the map
    override val searchResult: Flow<PagingData<AD>>
        get() = searchResultMap.getOrPut("searchResults") {
            // Repeated reads return the same flow, so all collectors share one paging stream
            // cached in viewModelScope. Items pass through distinctItemsBy, keyed by getItemKey.
            pagerFlow.distinctItemsBy {
                it.getItemKey()
            }.cachedIn(viewModelScope)
        }

    /**
     * These helpers are built on the same savedState, so their values are kept together with this
     * class's keys. areasAutocompleteViewModel gets only the use case.
     */
    private val hideViewModel: HideViewModel = DefaultHideViewModel(savedState, hideUseCase)
    private val keywordsViewModel: KeywordsViewModel = DefaultKeywordsViewModel(savedState)
    private val areasViewModel: AreasViewModel = DefaultAreasViewModel(savedState, areasUseCase)
    private val areasAutocompleteViewModel: AreasAutocompleteViewModel = DefaultAreasAutocompleteViewModel(areasUseCase)
    private val placesViewModel: PlacesViewModel = DefaultPlacesViewModel(
        savedState,
        placesAutocompleteUseCase,
        jobsPlaceDetailsUseCase,
    )
    private val savedSearchViewModel: SavedSearchViewModel = DefaultSavedSearchViewModel(savedState)
    private val categoriesViewModel: JobsProfsCategoriesViewModel = jobsProfsCategoriesViewModel
    private val selectedDistanceViewModel: JobsProfsSelectedDistanceViewModel =
        DefaultJobsProfsSelectedDistanceViewModel(savedState)

    /**
     * Kept in savedState, so it survives process recreation along with the filters. setMetadata
     * writes it, and search passes it with every query.
     */
    override var metadataValues: Metadata?
        get() = savedState.get<Metadata>("metadataValues")
        set(value) = savedState.set("metadataValues", value)

    /**
     * Fetches an App Check token first, then queries with the current filterValues and
     * metadataValues. Before the result is returned, the reported total is written to savedState,
     * which makes totalResults emit.
     */
    override suspend fun search(page: Int, pageSize: Int): SearchResult<AD> {
        val appCheckToken = getAppCheckToken()
        return searchUseCase.search(
            appCheckToken,
            page,
            pageSize,
            filterValues,
            metadataValues,
        ).also {
            onTotalResultsChanged(it.paging.totalResults)
        }
    }

    /**
     * Drops the cached paging flow and resets the total to DEFAULT_TOTAL_RESULTS, so the next
     * searchResult read starts a new Pager with an empty count.
     */
    fun clearSearchResults() {
        searchResultMap.clear()
        totalResultsValue = JobsProfsSearchViewModel.DEFAULT_TOTAL_RESULTS
    }

    /**
     * Backed by the savedState key searchSummaryResult. It is written through
     * setSearchSummaryResultValue, which subclasses can call, and set to Running by
     * shouldExecuteSearchSummary.
     */
    override val searchSummaryResult: LiveData<Status<SEARCH_SUMMARY_RESULT>>
        get() = savedState.getLiveData("searchSummaryResult")

    protected fun setSearchSummaryResultValue(value: Status<SEARCH_SUMMARY_RESULT>) = savedState.set(
        "searchSummaryResult",
        value,
    )

    /**
     * Built once, on first access. It emits whenever any of the six filter sources changes.
     * Keywords are first debounced by SEARCH_SUMMARY_DEBOUNCE_TIMER and deduplicated, so fast
     * typing gives one emission after the pause. Each true also sets the summary to Running. That
     * side effect only happens while the LiveData is observed, because asLiveData collects only
     * while active. selectedDistance is already a flow, so it needs no asFlow.
     */
    override val shouldExecuteSearchSummary: LiveData<Boolean> by lazy {
        combine(
            selectedKeywords.asFlow().debounce(JobsProfsSearchSummaryViewModel.SEARCH_SUMMARY_DEBOUNCE_TIMER).distinctUntilChanged(),
            selectedAdAge.asFlow(),
            selectedArea.asFlow(),
            selectedAggregations.asFlow(),
            selectedDistance,
            selectedPlaces.asFlow(),
        ) {
            // combine over six flows hands the values over as an array in source order, so index 0
            // is the keywords. Example: null or "ab" gives true, "a" gives false, and false skips
            // the Running update.
            val keywords = it[0] as String?
            !(keywords?.length == 1)  // Do not execute if only one letter is searched
        }.onEach {
            if (it) setSearchSummaryResultValue(Running)
        }.asLiveData()
    }

    /**
     * Each read wraps the savedState LiveData anew. distinctUntilChanged suppresses a re-emission
     * when a search reports the same total as before.
     */
    override val totalResults: LiveData<Int?>
        get() = savedState.getLiveData(
            "totalResults",
            JobsProfsSearchViewModel.DEFAULT_TOTAL_RESULTS,
        ).distinctUntilChanged()

    private fun onTotalResultsChanged(totalResults: Int) {
        totalResultsValue = totalResults
    }

    /**
     * Reads fall back to DEFAULT_TOTAL_RESULTS when nothing is stored. Writes go to the same key
     * that totalResults observes.
     */
    private var totalResultsValue: Int?
        get() = savedState["totalResults"] ?: JobsProfsSearchViewModel.DEFAULT_TOTAL_RESULTS
        set(value) {
            savedState.set("totalResults", value)
        }

    /**
     * Resets places and their details, keywords and area first, then ad age, aggregations and
     * distance. Sorting and the saved-search flag keep their values.
     */
    fun clearFilters() {
        clearSelectedPlacesAndPlaceDetails()
        onKeywordsChanged(KeywordsViewModel.DEFAULT_KEYWORDS)
        clearSelectedArea()

        clearFiltersNotInHomeScreen()
    }

    /**
     * Resets ad age, aggregations and distance to their defaults. Keywords, area and places keep
     * their values.
     */
    private fun clearFiltersNotInHomeScreen() {
        setSelectedAdAge(AdAgeViewModel.DEFAULT_AD_AGE)
        setSelectedAggregations(JobsProfsSelectedAggregationsViewModel.DEFAULT_SELECTED_AGGREGATIONS)
        onSelectedDistanceChanged(JobsProfsSelectedDistanceViewModel.DEFAULT_SELECTED_DISTANCE)
    }

    /**
     * Also resets sorting and marks the search as not saved. Keywords, area and places are left as
     * they are.
     */
    fun clearFiltersAndSortingNotInHomeScreen() {
        setSelectedSortingOption(JobsProfsSortingOptionsViewModel.DEFAULT_SELECTED_SORTING_OPTION)
        onIsSearchSavedChanged(false)
        clearFiltersNotInHomeScreen()
    }

    /**
     * Puts the selected filter values into the extras of the given [Intent].
     */
    fun addFiltersTo(intent: Intent): Intent {
        // Only aggregations, area, sorting, ad age and keywords are written. Distance, places and
        // metadata do not travel with the Intent, and null values go in as null extras.
        return intent.putExtras(
            bundleOf(
                SELECTED_AGGREGATIONS_EXTRA to selectedAggregationsValue,
                SELECTED_AREAS_EXTRA to selectedAreaValue,
                SELECTED_SORTING_OPTION_EXTRA to selectedSortingOptionValue,
                SELECTED_AD_AGE_EXTRA to selectedAdAgeValue,
                SELECTED_KEYWORDS_EXTRA to getSelectedKeywordsValue(),
            ),
        )
    }

    /**
     * Restores the selected filter values from the extras of the given [Intent].
     */
    open fun setFiltersFrom(intent: Intent) {
        // From TIRAMISU on, the class-typed getters are used. Older releases fall back to the
        // deprecated untyped getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Missing aggregations fall back to the default list. A missing area is passed to
            // onSelectedArea as null, and a missing ad age is stored as null.
            setSelectedAggregations(
                intent.getParcelableArrayListExtra(
                    SELECTED_AGGREGATIONS_EXTRA,
                    JobsProfsAggregation::class.java,
                ) ?: JobsProfsSelectedAggregationsViewModel.DEFAULT_SELECTED_AGGREGATIONS,
            )
            onSelectedArea(
                intent.getParcelableExtra(
                    SELECTED_AREAS_EXTRA,
                    Area::class.java,
                ),
            )
            setSelectedSortingOption(
                intent.getParcelableExtra(
                    SELECTED_SORTING_OPTION_EXTRA,
                    JobsProfsSortingOption::class.java,
                ) ?: JobsProfsSortingOptionsViewModel.DEFAULT_SELECTED_SORTING_OPTION,
            )
            setSelectedAdAge(
                intent.getSerializableExtra(
                    SELECTED_AD_AGE_EXTRA,
                    AdAge::class.java,
                ),
            )
        } else {
            // Safe casts with as? turn an extra of another type into null, which then falls back
            // to the same defaults as in the branch above.
            @Suppress("DEPRECATION")
            (setSelectedAggregations(
                intent.getParcelableArrayListExtra<JobsProfsAggregation>(
                    SELECTED_AGGREGATIONS_EXTRA,
                ) ?: JobsProfsSelectedAggregationsViewModel.DEFAULT_SELECTED_AGGREGATIONS,
            ))
            onSelectedArea(
                intent.getParcelableExtra<Parcelable>(
                    SELECTED_AREAS_EXTRA,
                ) as? Area,
            )
            setSelectedSortingOption(
                intent.getParcelableExtra<Parcelable>(
                    SELECTED_SORTING_OPTION_EXTRA,
                ) as? JobsProfsSortingOption ?: JobsProfsSortingOptionsViewModel.DEFAULT_SELECTED_SORTING_OPTION,
            )
            @Suppress("DEPRECATION")
            setSelectedAdAge(intent.getSerializableExtra(SELECTED_AD_AGE_EXTRA) as? AdAge)
        }
        // Keywords are restored on every API level. A missing extra resets them to
        // DEFAULT_KEYWORDS.
        onKeywordsChanged(
            intent.getStringExtra(
                SELECTED_KEYWORDS_EXTRA,
            ) ?: KeywordsViewModel.DEFAULT_KEYWORDS,
        )
    }

    override fun setMetadata(metadata: Metadata) {
        this.metadataValues = metadata
    }

    /**
     * Copies the five Intent values plus distance and places from another instance of the same
     * parameterization. Metadata, totals, hidden ads and the saved-search flag are not copied.
     */
    fun copyValuesFrom(other: JobsProfsViewModel<AD, ITEM, PLAIN_RESPONSE, RESPONSE, PLAIN_REQUEST, FILTERS, SEARCH_SUMMARY_RESULT>) {
        setSelectedAggregations(other.selectedAggregationsValue)
        onSelectedArea(other.selectedAreaValue)
        setSelectedSortingOption(other.selectedSortingOptionValue)
        setSelectedAdAge(other.selectedAdAgeValue)
        onSelectedDistanceChanged(other.selectedDistance.value)
        onKeywordsChanged(other.getSelectedKeywordsValue())
        copyPlaceValuesFrom(other = other)
    }

    /**
     * The hide members forward unchanged to hideViewModel.
     */
    override val hideAdResult: LiveData<Status<HideAdResult>>
        get() = hideViewModel.hideAdResult

    override val hiddenAdIds: LiveData<Status<Set<String>>>
        get() = hideViewModel.hiddenAdIds

    override fun hideOrUnHideAd(accessToken: String, adId: String) =
        hideViewModel.hideOrUnHideAd(accessToken, adId)

    override suspend fun updateHiddenAdIds(accessToken: String) =
        hideViewModel.updateHiddenAdIds(accessToken)

    override fun getHiddenAdIds(accessToken: String) = hideViewModel.getHiddenAdIds(accessToken)

    override fun isAdHidden(adId: String) = hideViewModel.isAdHidden(adId)

    /**
     * Each read builds a new MediatorLiveData over selectedAggregations, seeded with the current
     * sub-categories so a new observer gets a value at once; reading the property again yields a
     * separate LiveData. Example: [sub-category s, area a] gives [s].
     */
    override val selectedSubCategories: LiveData<List<SubCategoryAggregation>?>
        get() {
            val filteredDataLiveData = MediatorLiveData<List<SubCategoryAggregation>?>()
            val input = selectedAggregations
            filteredDataLiveData.addSource(input) {
                filteredDataLiveData.value = it.filterIsInstance<SubCategoryAggregation>()
            }

            filteredDataLiveData.value = input.value?.filterIsInstance<SubCategoryAggregation>()
            return filteredDataLiveData.distinctUntilChanged()
        }

    /**
     * Follows the same per-read pattern as selectedSubCategories, keeping only
     * UnifiedMasterTypeAggregation items.
     */
    override val selectedUnifiedMasterTypes: LiveData<List<UnifiedMasterTypeAggregation>?>
        get() {
            val filteredDataLiveData = MediatorLiveData<List<UnifiedMasterTypeAggregation>?>()
            val input = selectedAggregations
            filteredDataLiveData.addSource(input) {
                filteredDataLiveData.value = it.filterIsInstance<UnifiedMasterTypeAggregation>()
            }

            filteredDataLiveData.value = input.value?.filterIsInstance<UnifiedMasterTypeAggregation>()
            return filteredDataLiveData.distinctUntilChanged()
        }

    /**
     * The category members forward to the categories view model passed to the constructor.
     */
    override fun findJobsProfsCategoryById(id: String): JobsProfsCategory? =
        categoriesViewModel.findJobsProfsCategoryById(id)

    override suspend fun updateSpecialties(): List<JobsProfsCategory>? =
        categoriesViewModel.updateSpecialties()

    override val jobsProfsCategories: StateFlow<List<JobsProfsCategory>>
        get() = categoriesViewModel.jobsProfsCategories

    /**
     * Area entries of the selected aggregations, or null when there are none. Example: [area a,
     * sub-category s] gives [a], and [s] alone gives null.
     */
    protected val selectedAreaAggregationsValue: List<AreaAggregation>?
        get() = selectedAggregationsValue.filterIsInstance<AreaAggregation>().let {
            if (it.isEmpty()) {
                null
            } else {
                it
            }
        }

    /**
     * Follows the same per-read MediatorLiveData pattern. Unlike selectedAreaAggregationsValue, no
     * matches gives an empty list, not null.
     */
    val selectedSubAreas: LiveData<List<AreaAggregation>?>
        get() {
            val filteredDataLiveData = MediatorLiveData<List<AreaAggregation>?>()
            val input = selectedAggregations
            filteredDataLiveData.addSource(input) {
                filteredDataLiveData.value = it.filterIsInstance<AreaAggregation>()
            }
            filteredDataLiveData.value = input.value?.filterIsInstance<AreaAggregation>()
            return filteredDataLiveData.distinctUntilChanged()
        }

    /**
     * Areas of the current summary result. It is null whenever getOrNull yields no result.
     */
    val areaAggregations: LiveData<List<AreaAggregation>?>
        get() = searchSummaryResult.map { it.getOrNull()?.areas }

    /**
     * DEFAULT_AD_AGE is used only while the key has never been set. After setSelectedAdAge(null),
     * this emits null.
     */
    override val selectedAdAge: LiveData<AdAge?>
        get() = savedState.getLiveData(
            "selectedAdAge",
            AdAgeViewModel.DEFAULT_AD_AGE,
        ).distinctUntilChanged()

    /**
     * Unlike selectedAdAge, a stored null also falls back to DEFAULT_AD_AGE, so the two can differ
     * after the age is cleared.
     */
    protected val selectedAdAgeValue: AdAge?
        get() = savedState["selectedAdAge"] ?: AdAgeViewModel.DEFAULT_AD_AGE

    /**
     * Acts as a toggle: the age already in effect clears to null, and any other age replaces it.
     * Example: with X in effect, passing X gives null and passing Y gives Y. The check uses
     * selectedAdAgeValue, so after a clear it compares against DEFAULT_AD_AGE.
     */
    override fun onAdAgeChanged(adAge: AdAge) {
        setSelectedAdAge(
            if (selectedAdAgeValue == adAge) {
                null
            } else {
                adAge
            },
        )
    }

    protected fun setSelectedAdAge(adAge: AdAge?) {
        savedState["selectedAdAge"] = adAge
    }

    override val selectedAggregations: LiveData<List<JobsProfsAggregation>>
        get() = savedState.getLiveData(
            "selectedAggregations",
            JobsProfsSelectedAggregationsViewModel.DEFAULT_SELECTED_AGGREGATIONS,
        ).distinctUntilChanged()

    protected val selectedAggregationsValue: List<JobsProfsAggregation>
        get() = savedState["selectedAggregations"] ?: JobsProfsSelectedAggregationsViewModel.DEFAULT_SELECTED_AGGREGATIONS

    /**
     * Appends with no duplicate check, so adding the same aggregation twice keeps two copies.
     */
    override fun onSelectedAggregationAdded(aggregation: JobsProfsAggregation) {
        setSelectedAggregations(selectedAggregationsValue + aggregation)
    }
    /**
     * List minus drops only the first equal element, so with two copies, one call leaves one copy.
     */
    override fun onSelectedAggregationRemoved(aggregation: JobsProfsAggregation) {
        setSelectedAggregations(selectedAggregationsValue - aggregation)
    }

    /**
     * Storing a new list in savedState is what makes selectedAggregations, and the filtered
     * LiveData built from it, emit.
     */
    protected fun setSelectedAggregations(aggregations: List<JobsProfsAggregation>) {
        savedState["selectedAggregations"] = aggregations
    }

    /**
     * Uses the same savedState pattern as ad age, but never holds null: the setter takes a
     * non-null option, and reads fall back to DEFAULT_SELECTED_SORTING_OPTION.
     */
    override val selectedSortingOption: LiveData<JobsProfsSortingOption>
        get() = savedState.getLiveData(
            "selectedSortingOption",
            JobsProfsSortingOptionsViewModel.DEFAULT_SELECTED_SORTING_OPTION,
        ).distinctUntilChanged()

    protected val selectedSortingOptionValue: JobsProfsSortingOption
        get() = savedState["selectedSortingOption"] ?: JobsProfsSortingOptionsViewModel.DEFAULT_SELECTED_SORTING_OPTION

    override fun onSelectedSortingOptionChanged(sortingOption: JobsProfsSortingOption) {
        setSelectedSortingOption(sortingOption)
    }

    protected fun setSelectedSortingOption(sortingOption: JobsProfsSortingOption) {
        savedState["selectedSortingOption"] = sortingOption
    }

    /**
     * The area, keyword, place, distance and saved-search members below forward unchanged to their
     * helper view models.
     */
    override val allAreas: LiveData<List<Area>>
        get() = areasViewModel.allAreas

    override suspend fun getAllAreas() = areasViewModel.getAllAreas()

    override fun onSelectedArea(area: Area?) = areasViewModel.onSelectedArea(area)

    override val selectedArea: LiveData<Area?>
        get() = areasViewModel.selectedArea

    override val selectedAreaValue: Area?
        get() = areasViewModel.selectedAreaValue

    override fun clearSelectedArea() = areasViewModel.clearSelectedArea()

    override suspend fun autocompleteAreas(userInput: String): List<Area> =
        areasAutocompleteViewModel.autocompleteAreas(userInput)

    override fun areKeywordsValid(keywords: String?) = keywordsViewModel.areKeywordsValid(keywords)

    override fun onKeywordsChanged(word: String?) = keywordsViewModel.onKeywordsChanged(word)

    override val selectedKeywords: LiveData<String?>
        get() = keywordsViewModel.selectedKeywords

    override fun getSelectedKeywordsValue(): String? = keywordsViewModel.getSelectedKeywordsValue()

    override fun isKeywordsError(): LiveData<Boolean> = keywordsViewModel.isKeywordsError()

    override suspend fun getPlaceDetailsIfNecessary(page: Int) =
        placesViewModel.getPlaceDetailsIfNecessary(page)

    override fun selectFirstAutocompletePlace() = placesViewModel.selectFirstAutocompletePlace()

    override fun clearSelectedPlaceDetails() = placesViewModel.clearSelectedPlaceDetails()

    override fun clearSelectedPlaces() = placesViewModel.clearSelectedPlaces()

    override fun clearSelectedPlacesAndPlaceDetails() =
        placesViewModel.clearSelectedPlacesAndPlaceDetails()

    override fun copyPlaceValuesFrom(other: PlacesViewModel) =
        placesViewModel.copyPlaceValuesFrom(other)

    override val placesAutocompleteErrorState: StateFlow<PlacesAutocompleteErrorState>
        get() = placesViewModel.placesAutocompleteErrorState

    override val placesAutocompleteResult: StateFlow<Status<List<Place>>>
        get() = placesViewModel.placesAutocompleteResult

    override val placesAutocompleteText: LiveData<String>
        get() = placesViewModel.placesAutocompleteText

    override val isAutocompleteTextValid: LiveData<Boolean>
        get() = placesViewModel.isAutocompleteTextValid

    override fun onPlacesAutocompleteTextChanged(autocompleteText: String) =
        placesViewModel.onPlacesAutocompleteTextChanged(autocompleteText)

    override val selectedMultiplePlaceDetails: LiveData<MultiplePlaceDetails?>
        get() = placesViewModel.selectedMultiplePlaceDetails

    override val selectedMultiplePlaceDetailsValue: MultiplePlaceDetails?
        get() = placesViewModel.selectedMultiplePlaceDetailsValue

    override fun onSelectedMultiplePlaceDetailsChanged(placeDetails: MultiplePlaceDetails?) =
        placesViewModel.onSelectedMultiplePlaceDetailsChanged(placeDetails)

    override fun onSelectedMapViewPortChanged(viewPort: ViewPort) =
        placesViewModel.onSelectedMapViewPortChanged(viewPort)

    override val selectedPlaceName: LiveData<String?>
        get() = placesViewModel.selectedPlaceName

    override fun placeName(place: Place): String = placesViewModel.placeName(place)

    override val selectedPlaces: LiveData<Set<Place>>
        get() = placesViewModel.selectedPlaces

    override val selectedPlacesValue: List<Place>
        get() = placesViewModel.selectedPlacesValue

    override fun onSelectedPlacesChanged(places: List<Place>) =
        placesViewModel.onSelectedPlacesChanged(places)

    override fun onSelectedPlaceAdded(place: Place) =
        placesViewModel.onSelectedPlaceAdded(place)

    override fun onSelectedPlaceRemoved(place: Place) =
        placesViewModel.onSelectedPlaceRemoved(place)

    override val selectedDistance: StateFlow<JobsDistanceOption>
        get() = selectedDistanceViewModel.selectedDistance

    override fun onSelectedDistanceChanged(distance: JobsDistanceOption) =
        selectedDistanceViewModel.onSelectedDistanceChanged(distance)

    override val isSearchSaved: StateFlow<Boolean>
        get() = savedSearchViewModel.isSearchSaved

    override fun onIsSearchSavedChanged(isSearchSaved: Boolean) =
        savedSearchViewModel.onIsSearchSavedChanged(isSearchSaved)
}
