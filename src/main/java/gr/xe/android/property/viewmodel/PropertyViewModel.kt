/*
 * Holds the filters of a property search, the sort option, the ad age and the checkbox flags in a
 * SavedStateHandle, and exposes each as LiveData for the screens. On each change the filter
 * streams are merged into one debounced signal; the caller answers it by calling searchSummary,
 * whose Status is stored for observers. Paged results come from a Pager built with a paging source
 * that receives this view model; search(page, pageSize) snapshots the current filters into
 * PropertySearchFilters, runs the use case and records paging and totals. Places, keywords,
 * favorites, the selected ad and saved-search state are delegated to helper objects built on the
 * same SavedStateHandle, so all state lives in one handle.
 */
package gr.xe.android.property.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import gr.xe.android.adactions.savedsearch.viewmodel.DefaultSavedSearchViewModel
import gr.xe.android.adactions.savedsearch.viewmodel.SavedSearchViewModel
import gr.xe.android.contentapi_android.details.viewmodel.SelectedAdViewModel
import gr.xe.android.contentapi_android.search.viewmodel.DefaultKeywordsViewModel
import gr.xe.android.contentapi_android.search.viewmodel.KeywordsViewModel
import gr.xe.android.geoapi_android.viewmodel.DefaultPlacesViewModel
import gr.xe.android.geoapi_android.viewmodel.PlacesViewModel
import gr.xe.android.login.sharedpreferences.isUserPremium
import gr.xe.android.mobileapi_android.favorites.FavoritesViewModel
import gr.xe.android.property.favorites.PropertyFavoritesViewModel
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.SearchResultMapper
import gr.xe.android.property.repository.PropertySearchResultPagingSource
import gr.xe.android.property.usecase.PropertyFavoritesUseCase
import gr.xe.android.uikit.viewmodels.AdAgeViewModel
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.androidx.pagination.distinctItemsBy
import gr.xe.androidx.savedstatehandle.liveDataOf
import gr.xe.androidx.savedstatehandle.stateFlowOf
import gr.xe.androidx.savedstatehandle.value


import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.geoapi.autocomplete.usecase.AutocompleteUseCase
import gr.xe.shared.data.geoapi.autocomplete.usecase.DefaultAutocompleteUseCase
import gr.xe.shared.data.geoapi.placedetails.usecase.DefaultPlaceDetailsUseCase
import gr.xe.shared.data.geoapi.placedetails.usecase.PlaceDetailsUseCase
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.search.model.AdAge
import gr.xe.shared.domain.search.model.Paging
import gr.xe.shared.domain.search.model.PropertySearchFilters
import gr.xe.shared.domain.search.model.PropertySortingOption
import gr.xe.shared.domain.search.model.SearchResult
import gr.xe.shared.domain.search.usecase.DefaultPropertySearchUseCase
import gr.xe.shared.domain.search.usecase.PropertySearchUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PropertyViewModel @JvmOverloads constructor(
    private val savedState: SavedStateHandle,
    private val placesAutocompleteUseCase: AutocompleteUseCase = DefaultAutocompleteUseCase(),
    private val propertyPlaceDetailsUseCase: PlaceDetailsUseCase = DefaultPlaceDetailsUseCase(),
    private val searchUseCase: PropertySearchUseCase = DefaultPropertySearchUseCase(),
    private val favoritesUseCase: PropertyFavoritesUseCase = PropertyFavoritesUseCase(),
    private val searchResultMapper: SearchResultMapper = SearchResultMapper(),
    private val propertyFilterValuesMapper: PropertyFilterValuesMapper = PropertyFilterValuesMapper()
) : ViewModel(),
    PropertySearchViewModel,
    PlacesViewModel by DefaultPlacesViewModel(savedState, placesAutocompleteUseCase, propertyPlaceDetailsUseCase),
    PropertyTypesViewModel, PropertyRangeFiltersViewModel, KeywordsViewModel by DefaultKeywordsViewModel(savedState),
    AdAgeViewModel, PropertyCheckboxesViewModel,
    PropertySortingOptionsViewModel, FavoritesViewModel by PropertyFavoritesViewModel(savedState, favoritesUseCase), SelectedAdViewModel<PropertyAd> by PropertySelectedAdViewModel(savedState),
    SavedSearchViewModel by DefaultSavedSearchViewModel(savedState) {

    /**
     * Each var below is read and written through savedState.value with the given default, so it
     * survives process recreation; the LiveData getters observe the same entry through liveDataOf
     * and the property reference.
     */
    private var selectedPropertyTypeValue by savedState.value(PropertyTypesViewModel.DEFAULT_PROPERTY_TYPE)
    private var selectedPropertyTransactionTypeValue by savedState.value(PropertyTypesViewModel.DEFAULT_PROPERTY_TRANSACTION_TYPE)

    /**
     * Price, price-per-area, square-meter and year bounds are kept as text; their change handlers
     * store null instead of a blank string.
     */
    private var priceMinValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_PRICE)
    private var priceMaxValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_PRICE)

    private var pricePerAreaMinValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_PRICE_PER_AREA)
    private var pricePerAreaMaxValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_PRICE_PER_AREA)

    private var squareMetersMinValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_SQUARE_METERS)
    private var squareMetersMaxValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_SQUARE_METERS)

    private var constructionYearMinValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_CONSTRUCTION_YEAR)
    private var constructionYearMaxValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_CONSTRUCTION_YEAR)

    private var numOfBedroomsMinValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_BEDROOMS)
    private var numOfBedroomsMaxValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_BEDROOMS)

    private var numOfBathroomsMinValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_BATHROOMS)
    private var numOfBathroomsMaxValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_BATHROOMS)

    private var floorMinValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_FLOOR)
    private var floorMaxValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_FLOOR)

    private var energyClassMinValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_ENERGY_CLASS)
    private var energyClassMaxValue by savedState.value(PropertyRangeFiltersViewModel.DEFAULT_ENERGY_CLASS)

    /**
     * Null means no ad age is selected; onAdAgeChanged toggles between a value and null.
     */
    private var adAgeValue by savedState.value(AdAgeViewModel.DEFAULT_AD_AGE)

    /**
     * Holds the Status of the last searchSummary call, success with the count or failure with the
     * exception.
     */
    private var searchSummaryResultValue by savedState.value(
        PropertySearchViewModel.DEFAULT_SEARCH_SUMMARY_RESULT
    )

    /**
     * Held in memory only, not in savedState. It caches the result flow under the single key
     * "searchResults", so every access to searchResult returns the same flow until
     * clearSearchResults empties the map.
     */
    private val searchResultMap = mutableMapOf<String, Flow<PagingData<PropertyAd>>>()

    /**
     * Replaced after every page returned by search.
     */
    private var pagingValue by savedState.value(PropertySearchViewModel.DEFAULT_PAGING)

    override var metadataValues: Metadata? by savedState.value<Metadata?>(null)

    /**
     * Set from each search page and reset to the default by clearSearchResults.
     */
    private var totalResultsValue by savedState.value(PropertySearchViewModel.DEFAULT_TOTAL_RESULTS)

    private var totalDocumentsValue by savedState.value(PropertySearchViewModel.DEFAULT_TOTAL_DOCUMENTS)

    private var selectedFlagsValue by savedState.value(
        PropertyCheckboxesViewModel.DEFAULT_SELECTED_FLAGS
    )

    /**
     * Set instead of changing the selection when a user who is not premium toggles a premium flag;
     * observed through premiumFlagChangedFromNonPremiumUser.
     */
    private var premiumFlagChangedValue by savedState.value<PremiumFlag?>(null)

    private var selectedSortingOptionValue by savedState.value(PropertySortingOptionsViewModel.DEFAULT_SELECTED_SORTING_OPTION)

    /**
     * Clears the selected places and their details, empties the autocomplete text, then resets the
     * remaining filters; property type, transaction type and sort option are left as they are.
     */
    fun clearFilters() {
        clearSelectedPlacesAndPlaceDetails()
        onPlacesAutocompleteTextChanged("")
        clearFiltersNotInHomeScreen()
    }

    /**
     * Resets every range filter, keywords, ad age and flags to their defaults. Places, property
     * type, transaction type and sort option stay, and the stored results are not cleared.
     */
    fun clearFiltersNotInHomeScreen() {
        priceMinValue = PropertyRangeFiltersViewModel.DEFAULT_PRICE
        priceMaxValue = PropertyRangeFiltersViewModel.DEFAULT_PRICE
        pricePerAreaMinValue = PropertyRangeFiltersViewModel.DEFAULT_PRICE_PER_AREA
        pricePerAreaMaxValue = PropertyRangeFiltersViewModel.DEFAULT_PRICE_PER_AREA
        squareMetersMinValue = PropertyRangeFiltersViewModel.DEFAULT_SQUARE_METERS
        squareMetersMaxValue = PropertyRangeFiltersViewModel.DEFAULT_SQUARE_METERS
        constructionYearMinValue = PropertyRangeFiltersViewModel.DEFAULT_CONSTRUCTION_YEAR
        constructionYearMaxValue = PropertyRangeFiltersViewModel.DEFAULT_CONSTRUCTION_YEAR
        onKeywordsChanged(KeywordsViewModel.DEFAULT_KEYWORDS)
        adAgeValue = AdAgeViewModel.DEFAULT_AD_AGE
        numOfBedroomsMinValue = PropertyRangeFiltersViewModel.DEFAULT_BEDROOMS
        numOfBedroomsMaxValue = PropertyRangeFiltersViewModel.DEFAULT_BEDROOMS
        numOfBathroomsMinValue = PropertyRangeFiltersViewModel.DEFAULT_BATHROOMS
        numOfBathroomsMaxValue = PropertyRangeFiltersViewModel.DEFAULT_BATHROOMS
        floorMinValue = PropertyRangeFiltersViewModel.DEFAULT_FLOOR
        floorMaxValue = PropertyRangeFiltersViewModel.DEFAULT_FLOOR
        energyClassMinValue = PropertyRangeFiltersViewModel.DEFAULT_ENERGY_CLASS
        energyClassMaxValue = PropertyRangeFiltersViewModel.DEFAULT_ENERGY_CLASS
        selectedFlagsValue = PropertyCheckboxesViewModel.DEFAULT_SELECTED_FLAGS
    }

    /**
     * Drops only the premium flags. Results are cleared only when a flag was actually removed and
     * needNewSearch is true; for example {premium A, B} becomes {B}, which differs, so results
     * clear, while {B} stays {B} and nothing happens.
     */
    fun clearPremiumFilters(needNewSearch: Boolean = false) {
        val selectedFlagsBefore = selectedFlagsValue
        selectedFlagsValue = selectedFlagsBefore.filterNot { it.isPremium() }.toSet()
        if (selectedFlagsValue != selectedFlagsBefore && needNewSearch) clearSearchResults()
    }

    /**
     * The next read of searchResult builds a new Pager. Paging, total documents and metadata are
     * not reset here.
     */
    fun clearSearchResults() {
        searchResultMap.clear()
        totalResultsValue = PropertySearchViewModel.DEFAULT_TOTAL_RESULTS
    }

    /**
     * Also marks the search as not saved, since the sort option and filters it describes are
     * changing.
     */
    fun clearSortingAndFiltersNotInHomeScreen() {
        selectedSortingOptionValue = PropertySortingOptionsViewModel.DEFAULT_SELECTED_SORTING_OPTION
        onIsSearchSavedChanged(false)
        clearFiltersNotInHomeScreen()
    }

    /**
     * Copies the filter, sort and place state of another instance into this one. Keywords go
     * through the keyword handler and places through copyPlaceValuesFrom; results, paging, totals
     * and metadata are not copied.
     */
    fun copyValuesFrom(other: PropertyViewModel) {
        selectedPropertyTypeValue = other.selectedPropertyTypeValue
        selectedPropertyTransactionTypeValue = other.selectedPropertyTransactionTypeValue
        selectedSortingOptionValue = other.selectedSortingOptionValue
        priceMinValue = other.priceMinValue
        priceMaxValue = other.priceMaxValue
        pricePerAreaMinValue = other.pricePerAreaMinValue
        pricePerAreaMaxValue = other.pricePerAreaMaxValue
        squareMetersMinValue = other.squareMetersMinValue
        squareMetersMaxValue = other.squareMetersMaxValue
        constructionYearMinValue = other.constructionYearMinValue
        constructionYearMaxValue = other.constructionYearMaxValue
        onKeywordsChanged(other.getSelectedKeywordsValue())
        adAgeValue = other.adAgeValue
        numOfBedroomsMinValue = other.numOfBedroomsMinValue
        numOfBedroomsMaxValue = other.numOfBedroomsMaxValue
        numOfBathroomsMinValue = other.numOfBathroomsMinValue
        numOfBathroomsMaxValue = other.numOfBathroomsMaxValue
        floorMinValue = other.floorMinValue
        floorMaxValue = other.floorMaxValue
        energyClassMinValue = other.energyClassMinValue
        energyClassMaxValue = other.energyClassMaxValue
        selectedFlagsValue = other.selectedFlagsValue
        copyPlaceValuesFrom(other)
    }

    /**
     * Choosing the age that is already selected clears it: with adAgeValue equal to X,
     * onAdAgeChanged(X) stores null, and onAdAgeChanged(Y) stores Y.
     */
    override fun onAdAgeChanged(adAge: AdAge) {
        adAgeValue = if (adAgeValue == adAge) null else adAge
    }

    /**
     * Each read builds a new LiveData over the saved entry; distinctUntilChanged stops equal
     * values from being emitted twice in a row.
     */
    override val constructionYearMax: LiveData<String?>
        get() = savedState.liveDataOf(::constructionYearMaxValue).distinctUntilChanged()

    override fun onConstructionYearMaxChanged(constructionYear: String) {
        // Blank input such as "" or "   " is stored as null, meaning no bound.
        constructionYearMaxValue = constructionYear.ifBlank { null }
    }

    override val constructionYearMin: LiveData<String?>
        get() = savedState.liveDataOf(::constructionYearMinValue).distinctUntilChanged()

    override fun onConstructionYearMinChanged(constructionYear: String) {
        constructionYearMinValue = constructionYear.ifBlank { null }
    }

    override val energyClassMax: LiveData<PropertyEnergyClass?>
        get() = savedState.liveDataOf(::energyClassMaxValue).distinctUntilChanged()

    override fun onEnergyClassMaxChanged(pec: PropertyEnergyClass?) {
        energyClassMaxValue = pec
    }

    override val energyClassMin: LiveData<PropertyEnergyClass?>
        get() = savedState.liveDataOf(::energyClassMinValue).distinctUntilChanged()

    override fun onEnergyClassMinChanged(pec: PropertyEnergyClass?) {
        energyClassMinValue = pec
    }

    /**
     * Only a premium flag, with a non-null context and a non-premium user, is diverted into
     * premiumFlagChangedValue and left unselected. With a null context the premium check is
     * skipped and the flag is applied.
     */
    override fun onFlagChanged(flag: PropertyFlag, checked: Boolean, context: Context?) {
        if (flag.isPremium() && context != null && !context.isUserPremium()) {
            premiumFlagChangedValue = PremiumFlag(flag, checked)
        } else {
            onFlagChangedInternal(checked, flag)
        }
    }

    override val floorMax: LiveData<PropertyFloor?>
        get() = savedState.liveDataOf(::floorMaxValue).distinctUntilChanged()

    override val floorMin: LiveData<PropertyFloor?>
        get() = savedState.liveDataOf(::floorMinValue).distinctUntilChanged()

    override fun onFloorMaxChanged(floor: PropertyFloor?) {
        floorMaxValue = floor
    }

    override fun onFloorMinChanged(floor: PropertyFloor?) {
        floorMinValue = floor
    }

    override val numOfBathroomsMax: LiveData<PropertyNumOfBathrooms?>
        get() = savedState.liveDataOf(::numOfBathroomsMaxValue).distinctUntilChanged()

    override val numOfBathroomsMin: LiveData<PropertyNumOfBathrooms?>
        get() = savedState.liveDataOf(::numOfBathroomsMinValue).distinctUntilChanged()

    override fun onNumOfBathroomsMaxChanged(bathrooms: PropertyNumOfBathrooms?) {
        numOfBathroomsMaxValue = bathrooms
    }

    override fun onNumOfBathroomsMinChanged(bathrooms: PropertyNumOfBathrooms?) {
        numOfBathroomsMinValue = bathrooms
    }

    override fun onNumOfBedroomsMaxChanged(bedrooms: PropertyNumOfBedrooms?) {
        numOfBedroomsMaxValue = bedrooms
    }

    override fun onNumOfBedroomsMinChanged(bedrooms: PropertyNumOfBedrooms?) {
        numOfBedroomsMinValue = bedrooms
    }

    override val numOfBedroomsMax: LiveData<PropertyNumOfBedrooms?>
        get() = savedState.liveDataOf(::numOfBedroomsMaxValue).distinctUntilChanged()

    override val numOfBedroomsMin: LiveData<PropertyNumOfBedrooms?>
        get() = savedState.liveDataOf(::numOfBedroomsMinValue).distinctUntilChanged()

    /**
     * Unlike the filter getters, this one has no distinctUntilChanged, so equal values are not
     * filtered out here.
     */
    override val paging: LiveData<Paging?>
        get() = savedState.liveDataOf(::pagingValue)

    override val priceMax: LiveData<String?>
        get() = savedState.liveDataOf(::priceMaxValue).distinctUntilChanged()

    override fun onPriceMaxChanged(price: String) {
        priceMaxValue = price.ifBlank { null }
    }

    override val priceMin: LiveData<String?>
        get() = savedState.liveDataOf(::priceMinValue).distinctUntilChanged()

    override fun onPriceMinChanged(price: String) {
        priceMinValue = price.ifBlank { null }
    }

    override val pricePerAreaMax: LiveData<String?>
        get() = savedState.liveDataOf(::pricePerAreaMaxValue).distinctUntilChanged()

    override fun onPricePerAreaMaxChanged(price: String) {
        pricePerAreaMaxValue = price.ifBlank { null }
    }

    override val pricePerAreaMin: LiveData<String?>
        get() = savedState.liveDataOf(::pricePerAreaMinValue).distinctUntilChanged()

    override fun onPricePerAreaMinChanged(price: String) {
        pricePerAreaMinValue = price.ifBlank { null }
    }

    override val searchSummaryResult: LiveData<Status<Int>>
        get() = savedState.liveDataOf(::searchSummaryResultValue, false)

    // Emits after any of the selected places or filters changes, debounced
    val shouldExecuteSearchSummary: LiveData<Boolean>
        get() = let {
            // combine emits only after every one of these sources has emitted at least once; each
            // emission is just true, and debounce passes the last one only after 300 ms without
            // changes, so typing "1", "10", "100" quickly yields one signal. Sort option and
            // metadata are not part of the input. Each read builds a new chain, so an observer
            // should keep the LiveData it got.
            val placesFlow = selectedPlacesFlow
            val priceMinFlow = priceMin.asFlow()
            val priceMaxFlow = priceMax.asFlow()
            val pricePerAreaMinFlow = pricePerAreaMin.asFlow()
            val pricePerAreaMaxFlow = pricePerAreaMax.asFlow()
            val squareMetersMinFlow = squareMetersMin.asFlow()
            val squareMetersMaxFlow = squareMetersMax.asFlow()
            val constructionYearMinFlow = constructionYearMin.asFlow()
            val constructionYearMaxFlow = constructionYearMax.asFlow()
            val propertyTransactionTypeFlow = selectedPropertyTransactionType.asFlow()
            val propertyTypeFlow = selectedPropertyType.asFlow()
            val numOfBedroomsMinFlow = numOfBedroomsMin.asFlow()
            val numOfBedroomsMaxFlow = numOfBedroomsMax.asFlow()
            val numOfBathroomsMinFlow = numOfBathroomsMin.asFlow()
            val numOfBathroomsMaxFlow = numOfBathroomsMax.asFlow()
            val floorMinFlow = floorMin.asFlow()
            val floorMaxFlow = floorMax.asFlow()
            val energyClassMinFlow = energyClassMin.asFlow()
            val energyClassMaxFlow = energyClassMax.asFlow()
            val keywordsFlow = selectedKeywords.asFlow()
            val adAgeFlow = selectedAdAge.asFlow()
            val selectedFlagsFlow = selectedFlags.asFlow()

            // The lambda ignores the combined values; only the fact that something changed
            // matters.
            combine(
                placesFlow,
                priceMinFlow,
                priceMaxFlow,
                pricePerAreaMinFlow,
                pricePerAreaMaxFlow,
                squareMetersMinFlow,
                squareMetersMaxFlow,
                constructionYearMinFlow,
                constructionYearMaxFlow,
                propertyTransactionTypeFlow,
                propertyTypeFlow,
                numOfBedroomsMinFlow,
                numOfBedroomsMaxFlow,
                numOfBathroomsMinFlow,
                numOfBathroomsMaxFlow,
                floorMinFlow,
                floorMaxFlow,
                energyClassMinFlow,
                energyClassMaxFlow,
                keywordsFlow,
                adAgeFlow,
                selectedFlagsFlow
            ) { true }.debounce(SEARCH_SUMMARY_DEBOUNCE_TIMER)
                .asLiveData()
        }

    /**
     * On first access this builds the pager flow, removes items whose id already appeared, and
     * caches it in viewModelScope so collectors share the loaded pages. Later reads return the
     * cached flow until clearSearchResults removes it.
     */
    override val searchResult: Flow<PagingData<PropertyAd>> get() = searchResultMap.getOrPut("searchResults") {
        pagerFlow.distinctItemsBy { it.id }.cachedIn(viewModelScope)
    }

    /**
     * Each read of this getter builds a new Pager, which is why it is read only inside the
     * getOrPut above. The factory gives every new paging source this view model; loading starts 10
     * items before the end, without placeholders.
     */
    private val pagerFlow get() = Pager(
        config = PagingConfig(
            pageSize = PropertySearchViewModel.DEFAULT_PAGING_SIZE,
            prefetchDistance = 10,
            enablePlaceholders = false
        ),
        pagingSourceFactory = { PropertySearchResultPagingSource(this@PropertyViewModel) }
    ).flow

    override val selectedAdAge: LiveData<AdAge?>
        get() = savedState.liveDataOf(::adAgeValue).distinctUntilChanged()

    override val selectedFlags: LiveData<Set<PropertyFlag>>
        get() = savedState.liveDataOf(::selectedFlagsValue).distinctUntilChanged()

    /**
     * Emits the PremiumFlag recorded by onFlagChanged so the screen can react to a premium flag
     * toggled by a non-premium user.
     */
    val premiumFlagChangedFromNonPremiumUser: LiveData<PremiumFlag?>
        get() = savedState.liveDataOf(::premiumFlagChangedValue, false)

    override fun onSelectedPropertyTransactionType(type: PropertyTransactionType) {
        selectedPropertyTransactionTypeValue = type
    }

    /**
     * Choosing a different property type first resets the filters not shown on the home screen;
     * choosing the same type keeps them.
     */
    override fun onSelectedPropertyType(type: PropertyType) {
        if (type != selectedPropertyTypeValue) clearFiltersNotInHomeScreen()
        selectedPropertyTypeValue = type
    }

    override fun onSelectedSortingOptionChanged(sortingOption: PropertySortingOption) {
        selectedSortingOptionValue = sortingOption
    }

    override fun onSquareMetersMaxChanged(squareMeters: String) {
        squareMetersMaxValue = squareMeters.ifBlank { null }
    }

    override fun onSquareMetersMinChanged(squareMeters: String) {
        squareMetersMinValue = squareMeters.ifBlank { null }
    }

    override val selectedPropertyTransactionType: LiveData<PropertyTransactionType>
        get() = savedState.liveDataOf(::selectedPropertyTransactionTypeValue).distinctUntilChanged()

    override val selectedPropertyType: LiveData<PropertyType>
        get() = savedState.liveDataOf(::selectedPropertyTypeValue).distinctUntilChanged()

    override val selectedSortingOption: LiveData<PropertySortingOption>
        get() = savedState.liveDataOf(::selectedSortingOptionValue).distinctUntilChanged()

    override val squareMetersMax: LiveData<String?>
        get() = savedState.liveDataOf(::squareMetersMaxValue).distinctUntilChanged()

    override val squareMetersMin: LiveData<String?>
        get() = savedState.liveDataOf(::squareMetersMinValue).distinctUntilChanged()

    /**
     * Exposed as a StateFlow rather than LiveData; updated from each search page.
     */
    override val totalDocuments: StateFlow<Int?>
        get() = savedState.stateFlowOf(::totalDocumentsValue)

    override val totalResults: LiveData<Int?>
        get() = savedState.liveDataOf(::totalResultsValue).distinctUntilChanged()

    /**
     * A snapshot of the current state, rebuilt on every read. Keywords shorter than two characters
     * are dropped, so "a" becomes null while "ab" is kept; the flags are copied into a new set.
     */
    val filterValues: PropertyFilterValues
        get() = PropertyFilterValues(
            selectedPropertyTypeValue,
            selectedPropertyTransactionTypeValue,
            selectedSortingOptionValue,
            priceMinValue,
            priceMaxValue,
            pricePerAreaMinValue,
            pricePerAreaMaxValue,
            squareMetersMinValue,
            squareMetersMaxValue,
            constructionYearMinValue,
            constructionYearMaxValue,
            getSelectedKeywordsValue()?.takeIf { it.length >= 2 },
            adAgeValue,
            numOfBedroomsMinValue,
            numOfBedroomsMaxValue,
            numOfBathroomsMinValue,
            numOfBathroomsMaxValue,
            floorMinValue,
            floorMaxValue,
            energyClassMinValue,
            energyClassMaxValue,
            selectedFlagsValue.toSet(),
            selectedMultiplePlaceDetailsValue
        )

    /**
     * Recomputed on each read through the mapper's mapTo extension, so search and searchSummary
     * always use the filters current when they run.
     */
    val searchFilterValues: PropertySearchFilters get() = with(propertyFilterValuesMapper) { filterValues.mapTo() }

    override fun setMetadata(metadata: Metadata) {
        metadataValues = metadata
    }

    /**
     * Because the filters include selectedMultiplePlaceDetailsValue, getPlaceDetailsIfNecessary is
     * called before searchFilterValues is read. On page 1 the selected ad is cleared before the
     * request and set to the first result afterwards, if there is one. Exceptions from the use
     * case or the mapper reach the caller.
     */
    override suspend fun search(page: Int, pageSize: Int): SearchResult<PropertyAd> {
        getPlaceDetailsIfNecessary(page)

        if (page == 1) clearSelectedAd()

        return with(searchResultMapper) {
            searchUseCase.search(getAppCheckToken(), page, pageSize, searchFilterValues, metadataValues).mapFrom()
        }.also { searchResult ->
            if (page == 1) searchResult.results.firstOrNull()?.also(::onSelectedAdChanged)
            // Paging and both totals are updated from every page, so they always describe the most
            // recently loaded page.
            pagingValue = searchResult.paging
            onTotalDocumentsChanged(searchResult.paging.totalDocuments)
            onTotalResultsChanged(searchResult.paging.totalResults)
        }
    }

    /**
     * Runs in viewModelScope and stores the outcome in searchSummaryResultValue instead of
     * returning it. It uses the metadata argument rather than metadataValues, and any Throwable
     * from place details, the token or the use case becomes a failure Status.
     */
    override fun searchSummary(metadata: Metadata?) {
        viewModelScope.launch {
            searchSummaryResultValue = try {
                getPlaceDetailsIfNecessary(1)
                Status.success(searchUseCase.searchSummary(getAppCheckToken(), searchFilterValues, metadata))
            } catch (e: Throwable) {
                Status.failure(e)
            }
        }
    }

    private fun onTotalDocumentsChanged(value: Int?) {
        totalDocumentsValue = value
    }

    private fun onTotalResultsChanged(value: Int) {
        totalResultsValue = value
    }

    /**
     * Sets are replaced, not mutated, so the savedState entry changes; adding a flag that is
     * already there gives an equal set, which distinctUntilChanged on selectedFlags does not emit
     * again.
     */
    private fun addToSelectedFlags(flag: PropertyFlag) {
        selectedFlagsValue = selectedFlagsValue + flag
    }

    private fun removeFromSelectedFlags(flag: PropertyFlag) {
        selectedFlagsValue = selectedFlagsValue - flag
    }

    private fun onFlagChangedInternal(checked: Boolean, flag: PropertyFlag) {
        if (checked) addToSelectedFlags(flag)
        else removeFromSelectedFlags(flag)
    }

    /**
     * Pairs the selected places with their details and drops repeated equal pairs, so resolving
     * details that don't change the pair does not trigger another summary.
     */
    private val selectedPlacesFlow: Flow<Any>
        get() = combine(
            selectedPlaces.asFlow(),
            selectedMultiplePlaceDetails.asFlow()
        ) { selectedPlaces, multiplePlaceDetails ->
            Pair(selectedPlaces, multiplePlaceDetails)
        }
            .distinctUntilChanged()

    companion object {
        // Milliseconds of quiet required by shouldExecuteSearchSummary before it emits.
        const val SEARCH_SUMMARY_DEBOUNCE_TIMER = 300L
    }
}
