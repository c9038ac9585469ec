/*
 * Presents a single home-screen view model by implementing many view model interfaces and
 * forwarding their calls to the injected view models. The selected vertical is owned by
 * appViewModel, and the area, keyword and category members read it to pick a target, either at
 * call time through selectedVerticalValue or reactively through selectedVertical. The place,
 * property search and vehicle members ignore the vertical and always go to propertyViewModel or
 * appViewModel. Reactive getters build a new switchMap or StateFlow on each read, so callers
 * should keep the returned instance rather than re-reading the property.
 */
package gr.xe.android.home.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.paging.PagingData

import gr.xe.android.contentapi_android.search.viewmodel.KeywordsViewModel
import gr.xe.android.geoapi_android.viewmodel.PlacesAutocompleteErrorState
import gr.xe.android.geoapi_android.viewmodel.PlacesViewModel
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.android.jobsprofs.jobs.viewmodel.specialties.JobsSpecialtiesViewModel
import gr.xe.android.jobsprofs.professionals.viewmodel.ProfessionalsViewModel
import gr.xe.android.jobsprofs.shared.viewmodel.categories.JobsProfsCategoriesViewModel
import gr.xe.android.mobileapi_android.area.AreasAutocompleteViewModel
import gr.xe.android.mobileapi_android.area.AreasViewModel
import gr.xe.android.model.FilterValueObject
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.viewmodel.PropertySearchViewModel
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.property.viewmodel.PropertyTypesViewModel
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.ViewPort
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.metadata.MetadataViewModel
import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.data.mobileapi.categories.marketplace.CategoryOthers
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.data.verticals.BusinessVertical.Automoto
import gr.xe.shared.data.verticals.BusinessVertical.Jobs
import gr.xe.shared.data.verticals.BusinessVertical.Professionals
import gr.xe.shared.data.verticals.BusinessVertical.Property
import gr.xe.shared.domain.search.model.Paging
import gr.xe.shared.domain.search.model.SearchResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Exposes the home screen view model interfaces by forwarding each call
 * to the view model that handles the currently selected vertical.
 */
class HomeViewModelDelegate(
    private val propertyViewModel: PropertyViewModel,
    private val jobsViewModel: JobsViewModel,
    private val profsViewModel: ProfessionalsViewModel,
    private val appViewModel: AppViewModel,
    private val jobsProfsCategoriesViewModel: JobsProfsCategoriesViewModel,
    private val jobsSpecialtiesViewModel: JobsSpecialtiesViewModel,
    private val coroutineScope: CoroutineScope,
) : VerticalsViewModel,
    PropertyTypesViewModel,
    PropertySearchViewModel,
    KeywordsViewModel,
    OthersViewModel,
    AutomotoViewModel,
    AreasViewModel,
    AreasAutocompleteViewModel,
    MetadataViewModel,
    PlacesViewModel,
    JobsProfsCategoriesViewModel {

    /**
     * Only Jobs, Professionals and Automoto have an area autocomplete target; Property and any
     * other vertical map to null. The default argument reads selectedVerticalValue at each call,
     * so the target follows the vertical chosen at that moment.
     */
    private fun getAreasAutocompleteViewModel(vertical: BusinessVertical = selectedVerticalValue): AreasAutocompleteViewModel? =
        when (vertical) {
            Jobs -> jobsViewModel
            Professionals -> profsViewModel
            Automoto -> appViewModel
            else -> null
        }

    /**
     * When no target exists for the current vertical, such as Property, the safe call yields null
     * and orEmpty turns that into an empty result instead of null.
     */
    override suspend fun autocompleteAreas(userInput: String) =
        getAreasAutocompleteViewModel()?.autocompleteAreas(userInput).orEmpty()

    /**
     * Uses the same vertical mapping as the autocomplete selector, so every area call and getter
     * below becomes a no-op or null while Property is selected.
     */
    private fun getAreasViewModel(vertical: BusinessVertical = selectedVerticalValue): AreasViewModel? =
        when (vertical) {
            Jobs -> jobsViewModel
            Professionals -> profsViewModel
            Automoto -> appViewModel
            else -> null
        }

    /**
     * Does nothing when the current vertical has no areas view model.
     */
    override fun clearSelectedArea() {
        getAreasViewModel()?.clearSelectedArea()
    }

    /**
     * Clear selected other inputs according to the current selected vertical.
     */
    override fun clearSelections() {
        // Has only the area to clear, so it inherits clearSelectedArea's vertical routing and is a
        // no-op for Property.
        clearSelectedArea()
    }

    /**
     * Not part of any interface; passing the vertical explicitly lets a caller open a session for
     * a vertical other than the selected one.
     */
    fun createSessionFor(context: Context?, vertical: BusinessVertical = selectedVerticalValue) = appViewModel.createSessionFor(context, vertical)

    /**
     * Each change of selectedVertical makes switchMap drop the previous vertical's areas source
     * and follow the new one. When the selector returns null, no new source is attached, so the
     * result stops updating.
     */
    override val allAreas
        get() = appViewModel.selectedVertical
            .switchMap { vertical -> getAreasViewModel(vertical)?.allAreas }

    // Jobs-Professionals Categories
    internal fun getJobsProfsCategoriesViewModel(vertical: BusinessVertical): JobsProfsCategoriesViewModel {
        // Unlike the other selectors this never returns null: Jobs uses the specialties view model
        // and every other vertical, including Property and Automoto, falls back to the shared
        // categories view model.
        return when (vertical) {
            Jobs -> jobsSpecialtiesViewModel
            else -> jobsProfsCategoriesViewModel
        }
    }

    /**
     * transformLatest cancels the emitAll for the previous vertical as soon as a new one arrives,
     * so only the current vertical's categories are emitted. stateIn with Lazily starts collecting
     * on the first subscriber and keeps running in coroutineScope, starting from an empty list.
     */
    override val jobsProfsCategories: StateFlow<List<JobsProfsCategory>>
        get() = selectedVertical.asFlow()
            .transformLatest { vertical ->
                emitAll(
                    getJobsProfsCategoriesViewModel(vertical)
                        .jobsProfsCategories
                )
            }
            .stateIn(coroutineScope, SharingStarted.Lazily, emptyList())

    /**
     * Same switching pattern as allAreas, so observers follow the selected area of whichever
     * vertical is current.
     */
    override val selectedArea
        get() = appViewModel.selectedVertical
            .switchMap { vertical -> getAreasViewModel(vertical)?.selectedArea }
    /**
     * Null both when no area is selected and when the current vertical has no areas view model.
     */
    override val selectedAreaValue: Area?
        get() = getAreasViewModel()?.selectedAreaValue

    /**
     * The keyword mapping differs from the area mapping: Property has keywords and Automoto does
     * not, so keyword calls are no-ops while Automoto is selected.
     */
    private fun getSelectedKeywordsViewModel(vertical: BusinessVertical): KeywordsViewModel? =
        when (vertical) {
            Jobs -> jobsViewModel
            Professionals -> profsViewModel
            Property -> propertyViewModel
            else -> null
        }

    /**
     * Re-points to the current vertical's keywords LiveData on every vertical change.
     */
    override val selectedKeywords
        get() = selectedVertical
            .switchMap { vertical ->
                getSelectedKeywordsViewModel(vertical)?.selectedKeywords
            }
    /**
     * Null for verticals without a keywords view model, which callers cannot tell apart from empty
     * keywords.
     */
    override fun getSelectedKeywordsValue(): String? =
        getSelectedKeywordsViewModel(selectedVerticalValue)?.getSelectedKeywordsValue()

    /**
     * A function rather than a property, yet each call still returns a new switchMap tied to the
     * vertical.
     */
    override fun isKeywordsError() =
        selectedVertical.switchMap { vertical ->
            getSelectedKeywordsViewModel(vertical)?.isKeywordsError()
        }

    override fun onKeywordsChanged(word: String?) {
        // Trims before forwarding, so " plumber " is stored as "plumber", a blank input becomes an
        // empty string and null stays null.
        getSelectedKeywordsViewModel(selectedVerticalValue)?.onKeywordsChanged(word?.trim())
    }

    /**
     * Ignored when the current vertical has no areas view model.
     */
    override fun onSelectedArea(area: Area?) {
        getAreasViewModel()?.onSelectedArea(area)
    }

    override fun setMetadata(metadata: Metadata) {
        // Metadata is pushed to all three search view models whatever the vertical, so each
        // already has it when the user switches later; appViewModel does not receive it.
        propertyViewModel.setMetadata(metadata)
        jobsViewModel.setMetadata(metadata)
        profsViewModel.setMetadata(metadata)
    }

    /**
     * Not an interface member; forwards straight to appViewModel.
     */
    fun updateManagers() {
        appViewModel.updateManagers()
    }

    /**
     * A suspend call that returns immediately without loading anything when Property is selected.
     */
    override suspend fun getAllAreas() {
        getAreasViewModel()?.getAllAreas()
    }

    override fun clearSelectedPlaceDetails() {
        // The place methods always target propertyViewModel regardless of the selected vertical.
        propertyViewModel.clearSelectedPlaceDetails()
    }

    override fun clearSelectedPlaces() {
        propertyViewModel.clearSelectedPlaces()
    }

    override fun clearSelectedPlacesAndPlaceDetails() {
        propertyViewModel.clearSelectedPlacesAndPlaceDetails()
    }

    /**
     * Copies from another PlacesViewModel into propertyViewModel, not into this delegate's other
     * view models.
     */
    override fun copyPlaceValuesFrom(other: PlacesViewModel) {
        propertyViewModel.copyPlaceValuesFrom(other)
    }

    /**
     * The make, model and category values of vehicles and others always come from appViewModel.
     */
    override val allMakeModels: LiveData<List<FilterValueObject>?>
        get() = appViewModel.allMakeModels

    override val allOthersCategories: LiveData<List<CategoryOthers>>
        get() = appViewModel.allOthersCategories

    override val allVehicleTypeMakes: LiveData<Status<List<FilterValueObject>?>>
        get() = appViewModel.allVehicleTypeMakes

    /**
     * Read back from propertyViewModel only, even though setMetadata writes to three view models.
     */
    override val metadataValues: Metadata?
        get() = propertyViewModel.metadataValues

    override val paging: LiveData<Paging?>
        get() = propertyViewModel.paging

    /**
     * Always resolves place details through propertyViewModel, using the page passed by the
     * caller.
     */
    override suspend fun getPlaceDetailsIfNecessary(page: Int) =
        propertyViewModel.getPlaceDetailsIfNecessary(page)

    override val placesAutocompleteErrorState: StateFlow<PlacesAutocompleteErrorState>
        get() = propertyViewModel.placesAutocompleteErrorState
    override val placesAutocompleteResult: StateFlow<Status<List<Place>>>
        get() = propertyViewModel.placesAutocompleteResult
    override val placesAutocompleteText: LiveData<String>
        get() = propertyViewModel.placesAutocompleteText
    /**
     * Search results are always property ads, whatever vertical is selected.
     */
    override val searchResult: Flow<PagingData<PropertyAd>>
        get() = propertyViewModel.searchResult
    override val searchSummaryResult: LiveData<Status<Int>>
        get() = propertyViewModel.searchSummaryResult
    override val selectedMake: LiveData<FilterValueObject?>
        get() = appViewModel.selectedMake
    override val selectedModel: LiveData<FilterValueObject?>
        get() = appViewModel.selectedModel
    override val selectedMultiplePlaceDetails: LiveData<MultiplePlaceDetails?>
        get() = propertyViewModel.selectedMultiplePlaceDetails
    override val selectedMultiplePlaceDetailsValue: MultiplePlaceDetails?
        get() = propertyViewModel.selectedMultiplePlaceDetailsValue
    override val selectedOthersCategory: LiveData<String>
        get() = appViewModel.selectedOthersCategory
    override val selectedPlaceName: LiveData<String?>
        get() = propertyViewModel.selectedPlaceName
    override val selectedPlaces: LiveData<Set<Place>>
        get() = propertyViewModel.selectedPlaces
    override val selectedPlacesValue: List<Place>
        get() = propertyViewModel.selectedPlacesValue
    override val selectedPropertyTransactionType: LiveData<PropertyTransactionType>
        get() = propertyViewModel.selectedPropertyTransactionType
    override val selectedPropertyType: LiveData<PropertyType>
        get() = propertyViewModel.selectedPropertyType
    override val selectedVehicleOthersCategory: LiveData<VehicleOthersCategory?>
        get() = appViewModel.selectedVehicleOthersCategory
    override val selectedVehicleOthersCategoryValue: VehicleOthersCategory?
        get() = appViewModel.selectedVehicleOthersCategoryValue
    override val selectedVehicleProfCategory: LiveData<VehicleProfCategory?>
        get() = appViewModel.selectedVehicleProfCategory
    override val selectedVehicleProfCategoryValue: VehicleProfCategory?
        get() = appViewModel.selectedVehicleProfCategoryValue
    override val selectedVehicleSparePartsCategory: LiveData<VehicleSparePartsCategory?>
        get() = appViewModel.selectedVehicleSparePartsCategory
    override val selectedVehicleSparePartsCategoryValue: VehicleSparePartsCategory?
        get() = appViewModel.selectedVehicleSparePartsCategoryValue

    override val selectedVehicleType: LiveData<VehicleType?>
        get() = appViewModel.selectedVehicleType
    override val selectedVehicleTypeValue: VehicleType?
        get() = appViewModel.selectedVehicleTypeValue
    /**
     * This and selectedVerticalValue are the single source of the vertical that every routing
     * member in this class uses.
     */
    override val selectedVertical: LiveData<BusinessVertical>
        get() = appViewModel.selectedVertical
    override val selectedVerticalValue: BusinessVertical
        get() = appViewModel.selectedVerticalValue
    /**
     * totalDocuments is a StateFlow while totalResults is LiveData; both come from
     * propertyViewModel.
     */
    override val totalDocuments: StateFlow<Int?>
        get() = propertyViewModel.totalDocuments
    override val totalResults: LiveData<Int?>
        get() = propertyViewModel.totalResults
    override val isAutocompleteTextValid: LiveData<Boolean>
        get() = propertyViewModel.isAutocompleteTextValid

    override fun onPlacesAutocompleteTextChanged(autocompleteText: String) {
        // Autocomplete text changes feed propertyViewModel, whose result and error state are
        // exposed above.
        propertyViewModel.onPlacesAutocompleteTextChanged(autocompleteText)
    }

    override fun onSelectedMake(make: FilterValueObject) {
        // Make and model selections are held by appViewModel and read back through selectedMake
        // and selectedModel.
        appViewModel.onSelectedMake(make)
    }

    override fun onSelectedMapViewPortChanged(viewPort: ViewPort) {
        propertyViewModel.onSelectedMapViewPortChanged(viewPort)
    }

    override fun onSelectedModel(model: FilterValueObject) {
        appViewModel.onSelectedModel(model)
    }

    override fun onSelectedMultiplePlaceDetailsChanged(placeDetails: MultiplePlaceDetails?) {
        // Accepts null, which is passed on to propertyViewModel unchanged.
        propertyViewModel.onSelectedMultiplePlaceDetailsChanged(placeDetails)
    }

    override fun onSelectedOthersCategory(category: CategoryOthers) {
        appViewModel.onSelectedOthersCategory(category)
    }

    override fun onSelectedOthersCategoryFreetext(text: String) {
        appViewModel.onSelectedOthersCategoryFreetext(text)
    }

    /**
     * Adding and removing single places and replacing the whole list all update the same
     * selectedPlaces held by propertyViewModel.
     */
    override fun onSelectedPlaceAdded(place: Place) {
        propertyViewModel.onSelectedPlaceAdded(place)
    }

    override fun onSelectedPlaceRemoved(place: Place) {
        propertyViewModel.onSelectedPlaceRemoved(place)
    }

    override fun onSelectedPlacesChanged(places: List<Place>) {
        propertyViewModel.onSelectedPlacesChanged(places)
    }

    override fun onSelectedPropertyTransactionType(type: PropertyTransactionType) {
        propertyViewModel.onSelectedPropertyTransactionType(type)
    }

    override fun onSelectedPropertyType(type: PropertyType) {
        propertyViewModel.onSelectedPropertyType(type)
    }

    /**
     * Each vehicle category selection is stored in appViewModel and exposed through the matching
     * LiveData and Value getters above.
     */
    override fun onSelectedVehicleOthersCategory(category: VehicleOthersCategory) {
        appViewModel.onSelectedVehicleOthersCategory(category)
    }

    override fun onSelectedVehicleProfCategory(category: VehicleProfCategory) {
        appViewModel.onSelectedVehicleProfCategory(category)
    }

    override fun onSelectedVehicleSparePartsCategory(category: VehicleSparePartsCategory) {
        appViewModel.onSelectedVehicleSparePartsCategory(category)
    }

    override fun onSelectedVehicleType(type: VehicleType) {
        appViewModel.onSelectedVehicleType(type)
    }

    override fun onSelectedVertical(vertical: BusinessVertical) {
        // Changing the vertical here re-points every switchMap and transformLatest stream above
        // and changes which target the call-time selectors choose next.
        appViewModel.onSelectedVertical(vertical)
    }

    override fun placeName(place: Place): String {
        return propertyViewModel.placeName(place)
    }

    override suspend fun search(page: Int, pageSize: Int): SearchResult<PropertyAd> {
        // Paged search always queries property ads with the caller's page and page size.
        return propertyViewModel.search(page, pageSize)
    }

    override fun searchSummary(metadata: Metadata?) {
        // Metadata may be null and is forwarded unchanged; the count arrives through
        // searchSummaryResult.
        propertyViewModel.searchSummary(metadata)
    }

    override fun selectFirstAutocompletePlace() {
        // Acts on the current autocomplete result held by propertyViewModel.
        propertyViewModel.selectFirstAutocompletePlace()
    }
}
