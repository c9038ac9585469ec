/*
 * Keeps the home screen's search choices (vertical, area, Others category or free text, vehicle
 * type, vehicle sub-categories, make and model) in a SavedStateHandle and copies them into the
 * singleton CategoryManager and FilterManager. Each private setter writes its key and then calls
 * updateManagers, so the managers follow the stored choices; some setters also reset dependent
 * choices first. Area calls go to a DefaultAreasViewModel built on the same savedState.
 * createSessionFor loads session data, filters and any missing lists in viewModelScope, and the
 * LiveData getters expose the stored keys to the UI.
 */
package gr.xe.android.home.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import gr.xe.android.home.repository.AppRepository
import gr.xe.android.home.repository.getMainCategory
import gr.xe.android.mobileapi_android.area.AreasAutocompleteViewModel
import gr.xe.android.mobileapi_android.area.AreasViewModel
import gr.xe.android.mobileapi_android.area.DefaultAreasAutocompleteViewModel
import gr.xe.android.mobileapi_android.area.DefaultAreasViewModel
import gr.xe.android.model.CategoryItem
import gr.xe.android.model.FilterValueObject
import gr.xe.androidx.livedata.asLiveData
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.data.mobileapi.area.AreasUseCase
import gr.xe.shared.data.mobileapi.area.DefaultAreasUseCase
import gr.xe.shared.data.mobileapi.categories.marketplace.CategoryOthers
import gr.xe.shared.data.verticals.BusinessVertical
import kotlinx.coroutines.launch
import kotlin.jvm.JvmOverloads
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.FilterManager

/**
 * With JvmOverloads, Java callers can pass only savedState and get a new AppRepository and
 * DefaultAreasUseCase. One areasUseCase instance is shared by both area delegates and by
 * autocompleteAreas.
 */
class AppViewModel @JvmOverloads constructor(
    private val savedState: SavedStateHandle,
    private val repository: AppRepository = AppRepository(),
    private val areasUseCase: AreasUseCase = DefaultAreasUseCase()
) : ViewModel(), VerticalsViewModel, AreasViewModel, AreasAutocompleteViewModel, OthersViewModel,
    AutomotoViewModel {

    private val areasViewModel = DefaultAreasViewModel(savedState, areasUseCase)
    private val areasAutocompleteViewModel = DefaultAreasAutocompleteViewModel(areasUseCase)

    /**
     * Built directly, so it is not tied to the screen's saved state. The Others lists held here
     * last only as long as this view model, and createSessionFor fetches them again whenever they
     * are empty.
     */
    private val notSavedState = SavedStateHandle()

    /**
     * Kotlin runs init blocks and property initializers in source order. This block must stay
     * below areasViewModel and notSavedState, because updateManagers reads both through
     * selectedAreaValue and the Others item list.
     */
    init {
        updateManagers()
    }

    /**
     * Shares its key with allOthersCategoriesValue, so assigning that property also updates this
     * LiveData.
     */
    override val allOthersCategories: LiveData<List<CategoryOthers>> =
        notSavedState.getLiveData(ALL_OTHERS_CATEGORIES, emptyList())

    private var allOthersCategoriesValue: List<CategoryOthers>
        get() = notSavedState[ALL_OTHERS_CATEGORIES] ?: emptyList()
        set(value) {
            notSavedState[ALL_OTHERS_CATEGORIES] = value
        }
    private var allOthersCategoryItemsValue: List<CategoryItem>
        get() = notSavedState[ALL_OTHERS_CATEGORY_ITEMS] ?: emptyList()
        set(value) {
            // The list is copied into an ArrayList, a list type that SavedStateHandle can store.
            notSavedState[ALL_OTHERS_CATEGORY_ITEMS] = ArrayList(value)
        }
    private var selectedMakeValue: FilterValueObject?
        get() = savedState[SELECTED_AUTOMOTO_MAKE]
        set(newValue) {
            // Reads the previous make before writing, so a new make can be told apart from a
            // repeated one.
            val oldValue = selectedMakeValue
            savedState[SELECTED_AUTOMOTO_MAKE] = newValue
            // A model only makes sense for its own make. Going from make A to make B sets the
            // model to null, while picking A again keeps it. The model setter calls
            // updateManagers, and the line below calls it again.
            if (newValue != oldValue) selectedModelValue = DEFAULT_AUTOMOTO_MODEL
            updateManagers()
        }
    private var selectedModelValue: FilterValueObject?
        get() = savedState[SELECTED_AUTOMOTO_MODEL]
        set(newValue) {
            savedState[SELECTED_AUTOMOTO_MODEL] = newValue
            updateManagers()
        }
    private var selectedOthersCategoryObjValue: CategoryOthers?
        get() = savedState[SELECTED_OTHERS_CATEGORY_OBJ]
        set(newValue) {
            savedState[SELECTED_OTHERS_CATEGORY_OBJ] = newValue
            updateManagers()
        }
    private var selectedOthersCategoryTextValue: String
        get() = savedState[SELECTED_OTHERS_CATEGORY_TEXT] ?: DEFAULT_OTHERS_CATEGORY_TEXT
        set(newValue) {
            savedState[SELECTED_OTHERS_CATEGORY_TEXT] = newValue
            updateManagers()
        }
    override var selectedVehicleOthersCategoryValue: VehicleOthersCategory?
        get() = savedState[SELECTED_VEHICLE_OTHERS_CATEGORY]
        private set(newValue) {
            savedState[SELECTED_VEHICLE_OTHERS_CATEGORY] = newValue
            updateManagers()
        }
    override var selectedVehicleProfCategoryValue: VehicleProfCategory?
        get() = savedState[SELECTED_VEHICLE_PROF_CATEGORY]
        private set(newValue) {
            savedState[SELECTED_VEHICLE_PROF_CATEGORY] = newValue
            updateManagers()
        }
    override var selectedVehicleSparePartsCategoryValue: VehicleSparePartsCategory?
        get() = savedState[SELECTED_VEHICLE_SPARE_PARTS_CATEGORY]
        private set(newValue) {
            savedState[SELECTED_VEHICLE_SPARE_PARTS_CATEGORY] = newValue
            updateManagers()
        }
    override var selectedVehicleTypeValue: VehicleType?
        get() = savedState[SELECTED_VEHICLE_TYPE]
        private set(newValue) {
            // The previous type is read first so that picking the same type again changes nothing
            // else.
            val oldValue = selectedVehicleTypeValue
            savedState[SELECTED_VEHICLE_TYPE] = newValue
            if (newValue != oldValue) {
                // A new type clears the make (which also clears the model) and all three vehicle
                // sub-categories before the managers are refreshed. subCategory reads these
                // values, so a stale sub-category from another type would otherwise reach
                // CategoryManager. Each of these setters calls updateManagers, so one change runs
                // it several times.
                selectedMakeValue = DEFAULT_AUTOMOTO_MAKE
                selectedVehicleProfCategoryValue = DEFAULT_VEHICLE_PROF_CATEGORY
                selectedVehicleSparePartsCategoryValue = DEFAULT_VEHICLE_SPARE_PARTS_CATEGORY
                selectedVehicleOthersCategoryValue = DEFAULT_VEHICLE_OTHERS_CATEGORY
            }
            updateManagers()
        }
    override var selectedVerticalValue: BusinessVertical
        get() = savedState[SELECTED_VERTICAL] ?: DEFAULT_VERTICAL
        private set(newValue) {
            savedState[SELECTED_VERTICAL] = newValue
            updateManagers()
        }

    /**
     * Matches the category's label against each item's name. Returns null when no name matches or
     * the item list has not been loaded yet.
     */
    private fun toCategoryItem(category: CategoryOthers): CategoryItem? {
        val categoryName = category.label
        return allOthersCategoryItemsValue.find { it.name == categoryName }
    }

    /**
     * Sets main category, sub category, sell-or-buy flag and stelexos category from the current
     * vertical. Only Marketplace passes a category item; every other vertical clears it to null.
     */
    private fun updateCategoryManager() {
        val selectedVertical = selectedVerticalValue
        val selectedOthersCategory = selectedOthersCategoryObjValue

        val categoryManager = CategoryManager.getInstannce()
        categoryManager.setMainCategory(selectedVertical.getMainCategory())
        categoryManager.setSubCategory(selectedVertical.subCategory)
        categoryManager.setSelectedSellOrBuy(
            when (selectedVertical) {
                // Property and Automoto pass an empty string, Jobs and Marketplace pass SELL, and
                // Professionals passes BUY.
                BusinessVertical.Property -> ""
                BusinessVertical.Jobs -> CategoryManager.SELL
                BusinessVertical.Automoto -> ""
                BusinessVertical.Professionals -> CategoryManager.BUY
                BusinessVertical.Marketplace -> CategoryManager.SELL
            }
        )
        categoryManager.setSelectedStelexosCategory(
            when (selectedVertical) {
                BusinessVertical.Marketplace -> selectedOthersCategory?.run { toCategoryItem(this) }
                else -> null
            }
        )
    }

    /**
     * Writes the area, the free text and the make and model into FilterManager, keyed by the
     * vertical's main category.
     */
    private fun updateFilters() {
        val selectedVertical = selectedVerticalValue
        val selectedOthersCategoryObj = selectedOthersCategoryObjValue
        val selectedOthersCategoryText = selectedOthersCategoryTextValue
        val selectedMake = selectedMakeValue
        val selectedModel = selectedModelValue
        val selectedArea = selectedAreaValue

        val filterManager = FilterManager.getInstannce()
        // The filter holds at most one area: none when nothing is selected, otherwise a list of
        // one.
        val areaIds = if (selectedArea == null) emptyList() else listOf(selectedArea)
        filterManager.setFilterAreaIds(selectedVertical.getMainCategory(), areaIds)
        // Free text is used only for Marketplace, and only when no category object is chosen.
        // Picking a category gives "", typing "bike" gives "bike", and every other vertical gives
        // DEFAULT_OTHERS_CATEGORY_TEXT.
        val freetextIfOthers = when (selectedVertical) {
            BusinessVertical.Marketplace -> if (selectedOthersCategoryObj != null) "" else selectedOthersCategoryText
            else -> DEFAULT_OTHERS_CATEGORY_TEXT
        }
        filterManager.setFilterFreetext(selectedVertical.getMainCategory(), freetextIfOthers)
        filterManager.setFilterAutomotoMakeAndModel(selectedMake, selectedModel)
    }

    // - - - AREAS AUTOCOMPLETE VIEWMODEL - - -
    override suspend fun autocompleteAreas(userInput: String): List<Area> =
        areasUseCase.autocomplete(userInput)

    /**
     * The selected vertical is kept. The area is cleared first, so the updateManagers calls made
     * by the setters below already see no area. Setting the type to null clears the make, model
     * and sub-categories only if a type was set. Make and model are also set directly so they are
     * cleared even when the type was already null.
     */
    override fun clearSelections() {
        clearSelectedArea()
        selectedOthersCategoryObjValue = DEFAULT_OTHERS_CATEGORY_OBJ
        selectedOthersCategoryTextValue = DEFAULT_OTHERS_CATEGORY_TEXT
        selectedVehicleTypeValue = DEFAULT_VEHICLE_TYPE
        selectedMakeValue = DEFAULT_AUTOMOTO_MAKE
        selectedModelValue = DEFAULT_AUTOMOTO_MODEL
    }

    /**
     * The steps run one after another in viewModelScope, so filters are requested only after
     * initSession returns, and the work stops when the view model is cleared. The updateManagers
     * call at the end lets toCategoryItem find the freshly loaded items.
     */
    fun createSessionFor(context: Context?, vertical: BusinessVertical) {
        viewModelScope.launch {
            repository.initSession(context, vertical)
            repository.getFilters(context, vertical, vertical.subCategory)
            // Areas are fetched only for Automoto, and only while the area list is null or empty.
            if (vertical == BusinessVertical.Automoto && allAreas.value.isNullOrEmpty()) {
                getAllAreas()
            }
            if (vertical == BusinessVertical.Marketplace) {
                // Each list is fetched only while it is empty. If getOthersCategories fails, the
                // list stays empty and the next call tries again.
                if (allOthersCategoryItemsValue.isEmpty())
                    allOthersCategoryItemsValue = repository.getAutoSuggest(context, vertical)
                if (allOthersCategoriesValue.isEmpty()) {
                    val result = repository.getOthersCategories()
                    if (result.isSuccess)
                        allOthersCategoriesValue = result.getOrThrow()
                }
            }
            updateManagers()
        }
    }

    // - - - AREAS VIEWMODEL - - -
    override suspend fun getAllAreas() = areasViewModel.getAllAreas()
    override fun clearSelectedArea() = areasViewModel.clearSelectedArea()
    override fun onSelectedArea(area: Area?) = areasViewModel.onSelectedArea(area)
    /**
     * Area state and actions are passed straight to areasViewModel.
     */
    override val selectedArea get() = areasViewModel.selectedArea
    override val selectedAreaValue: Area? get() = areasViewModel.selectedAreaValue
    override val allAreas get() = areasViewModel.allAreas

    // - - - VERTICALS VIEWMODEL - - -
    override val selectedVertical: LiveData<BusinessVertical>
        get() = savedState.getLiveData(SELECTED_VERTICAL, DEFAULT_VERTICAL).distinctUntilChanged()

    override fun onSelectedVertical(vertical: BusinessVertical) {
        selectedVerticalValue = vertical
    }

    // - - - OTHERS VIEWMODEL - - -
    override val selectedOthersCategory: LiveData<String>
        get() = savedState.getLiveData(SELECTED_OTHERS_CATEGORY_TEXT, DEFAULT_OTHERS_CATEGORY_TEXT)

    /**
     * The object is stored before its label, and both setters run updateManagers. The free text
     * filter stays "" in between because an object is already set.
     */
    override fun onSelectedOthersCategory(category: CategoryOthers) {
        selectedOthersCategoryObjValue = category
        selectedOthersCategoryTextValue = category.label
    }

    override fun onSelectedOthersCategoryFreetext(text: String) {
        // Typing free text clears any chosen category object, so updateFilters sends the typed
        // text.
        selectedOthersCategoryObjValue = DEFAULT_OTHERS_CATEGORY_OBJ
        selectedOthersCategoryTextValue = text
    }

    // - - - AUTOMOTO VIEWMODEL - - -
    override val allMakeModels: LiveData<List<FilterValueObject>?>
        get() = selectedMake.distinctUntilChanged().switchMap {
            it?.extra.asLiveData()
        }

    /**
     * Each new vehicle type starts a new liveData block through switchMap. Auto, Moto and Taxi
     * emit Running, load the makes and then emit success. Every other type, and null, emits
     * success(null) at once. The managers are refreshed before the fetch and again after it.
     */
    override val allVehicleTypeMakes: LiveData<Status<List<FilterValueObject>?>>
        get() = selectedVehicleType.distinctUntilChanged().switchMap { vehicleType ->
            liveData {
                when (vehicleType) {
                    VehicleType.Auto, VehicleType.Moto, VehicleType.Taxi -> {
                        emit(Running) // Running replaces the previous value while the makes load
                        updateManagers()
                        val makes = repository.getAllMakes()
                        updateManagers()
                        emit(Status.success(makes))
                    }
                    else -> emit(Status.success(null))
                }
            }
        }
    /**
     * The make and model default to null, which means nothing is chosen.
     */
    override val selectedMake: LiveData<FilterValueObject?>
        get() = savedState.getLiveData<FilterValueObject?>(SELECTED_AUTOMOTO_MAKE, DEFAULT_AUTOMOTO_MAKE)
    override val selectedModel: LiveData<FilterValueObject?>
        get() = savedState.getLiveData<FilterValueObject?>(SELECTED_AUTOMOTO_MODEL, DEFAULT_AUTOMOTO_MODEL)

    override fun onSelectedMake(make: FilterValueObject) {
        selectedMakeValue = make
    }

    override fun onSelectedModel(model: FilterValueObject) {
        selectedModelValue = model
    }

    override val selectedVehicleType: LiveData<VehicleType?>
        get() = savedState.getLiveData<VehicleType?>(
            SELECTED_VEHICLE_TYPE,
            DEFAULT_VEHICLE_TYPE
        )

    override val selectedVehicleOthersCategory: LiveData<VehicleOthersCategory?>
        get() = savedState.getLiveData<VehicleOthersCategory?>(
            SELECTED_VEHICLE_OTHERS_CATEGORY,
            DEFAULT_VEHICLE_OTHERS_CATEGORY
        )

    override val selectedVehicleProfCategory: LiveData<VehicleProfCategory?>
        get() = savedState.getLiveData<VehicleProfCategory?>(
            SELECTED_VEHICLE_PROF_CATEGORY,
            DEFAULT_VEHICLE_PROF_CATEGORY
        )

    override val selectedVehicleSparePartsCategory: LiveData<VehicleSparePartsCategory?>
        get() = savedState.getLiveData<VehicleSparePartsCategory?>(
            SELECTED_VEHICLE_SPARE_PARTS_CATEGORY,
            DEFAULT_VEHICLE_SPARE_PARTS_CATEGORY
        )

    override fun onSelectedVehicleOthersCategory(category: VehicleOthersCategory) {
        selectedVehicleOthersCategoryValue = category
    }

    override fun onSelectedVehicleProfCategory(category: VehicleProfCategory) {
        selectedVehicleProfCategoryValue = category
    }

    override fun onSelectedVehicleSparePartsCategory(category: VehicleSparePartsCategory) {
        selectedVehicleSparePartsCategoryValue = category
    }

    override fun onSelectedVehicleType(type: VehicleType) {
        selectedVehicleTypeValue = type
    }

    /**
     * Picks the sub-category string for a vertical. Property returns whatever CategoryManager
     * already holds. For Automoto, a null type counts as Auto. ProfVehicle, SpareParts and
     * OtherVehicle use their own chosen sub-category and return "" when none is chosen; for
     * example, ProfVehicle with no category gives "". Jobs and Professionals share jobsCategory.
     */
    internal val BusinessVertical.subCategory: String
        get() = when (this) {
            BusinessVertical.Property -> CategoryManager.getInstannce().subCategory
            BusinessVertical.Automoto -> when (selectedVehicleTypeValue) {
                null, VehicleType.Auto -> CategoryManager.AutoMotoCategory.auto.key
                VehicleType.Moto -> CategoryManager.AutoMotoCategory.moto.key
                VehicleType.Taxi -> CategoryManager.AutoMotoCategory.auto_taxi.key
                VehicleType.ProfVehicle -> when (selectedVehicleProfCategoryValue) {
                    null -> ""
                    VehicleProfCategory.AUTO_BUS -> CategoryManager.AutoMotoCategory.auto_bus.key
                    VehicleProfCategory.AUTO_TRUCK_A -> CategoryManager.AutoMotoCategory.auto_truck_a.key
                    VehicleProfCategory.AUTO_TRUCK_B -> CategoryManager.AutoMotoCategory.auto_truck_b.key
                    VehicleProfCategory.AUTO_WAGON -> CategoryManager.AutoMotoCategory.auto_wagon.key
                    VehicleProfCategory.AUTO_CLARK -> CategoryManager.AutoMotoCategory.auto_clark.key
                    VehicleProfCategory.AUTO_FARMING -> CategoryManager.AutoMotoCategory.auto_farming.key
                    VehicleProfCategory.AUTO_TRACTOR -> CategoryManager.AutoMotoCategory.auto_tractor.key
                    VehicleProfCategory.AUTO_TUG -> CategoryManager.AutoMotoCategory.auto_tug.key
                    VehicleProfCategory.AUTO_CONSTRUCTION -> CategoryManager.AutoMotoCategory.auto_construction.key
                }
                VehicleType.SpareParts -> when (selectedVehicleSparePartsCategoryValue) {
                    null -> ""
                    VehicleSparePartsCategory.AUTO_PARTS -> CategoryManager.AutoMotoCategory.auto_parts.key
                    VehicleSparePartsCategory.MOTO_PARTS -> CategoryManager.AutoMotoCategory.moto_parts.key
                    VehicleSparePartsCategory.PROF_PARTS -> CategoryManager.AutoMotoCategory.prof_parts.key
                }
                VehicleType.OtherVehicle -> when (selectedVehicleOthersCategoryValue) {
                    null -> ""
                    VehicleOthersCategory.AUTO_CARAVAN -> CategoryManager.AutoMotoCategory.auto_caravan.key
                    VehicleOthersCategory.AUTO_PLANE -> CategoryManager.AutoMotoCategory.auto_plane.key
                    VehicleOthersCategory.AUTO_MISC -> CategoryManager.AutoMotoCategory.auto_misc.key
                }
            }!!
            BusinessVertical.Jobs -> CategoryManager.jobsCategory
            BusinessVertical.Professionals -> CategoryManager.jobsCategory
            BusinessVertical.Marketplace -> CategoryManager.stelexosCategory
        }

    // - - - COMPANION OBJECT - - -
    companion object {

        /**
         * Every vehicle default is null, meaning nothing is chosen. Only the vertical has a real
         * default, Property, and the Others text defaults to "".
         */
        private val DEFAULT_AUTOMOTO_MAKE: FilterValueObject? = null
        private val DEFAULT_AUTOMOTO_MODEL: FilterValueObject? = null
        private val DEFAULT_VEHICLE_OTHERS_CATEGORY: VehicleOthersCategory? = null
        private val DEFAULT_VEHICLE_PROF_CATEGORY: VehicleProfCategory? = null
        private val DEFAULT_VEHICLE_SPARE_PARTS_CATEGORY: VehicleSparePartsCategory? = null
        private val DEFAULT_VEHICLE_TYPE: VehicleType? = null
        private val DEFAULT_VERTICAL: BusinessVertical = BusinessVertical.Property
        private val DEFAULT_OTHERS_CATEGORY_OBJ: CategoryOthers? = null
        private const val DEFAULT_OTHERS_CATEGORY_TEXT = ""

        /**
         * These strings are the SavedStateHandle keys. ALL_OTHERS_CATEGORIES and
         * ALL_OTHERS_CATEGORY_ITEMS are used in notSavedState, and the rest in savedState.
         * Renaming a savedState key means a value saved under the old name is no longer found.
         */
        private const val ALL_OTHERS_CATEGORIES = "allOthersCategories"
        private const val ALL_OTHERS_CATEGORY_ITEMS = "allOthersCategoryItems"
        private const val SELECTED_AUTOMOTO_MAKE = "selectedAutomotoMake"
        private const val SELECTED_AUTOMOTO_MODEL = "selectedAutomotoModel"
        private const val SELECTED_VEHICLE_OTHERS_CATEGORY = "selectedVehicleOthersCategory"
        private const val SELECTED_VEHICLE_PROF_CATEGORY = "selectedVehicleProfCategory"
        private const val SELECTED_VEHICLE_SPARE_PARTS_CATEGORY = "selectedVehicleSparePartsCategory"
        private const val SELECTED_VEHICLE_TYPE = "selectedVehicleType"
        private const val SELECTED_VERTICAL = "selectedVertical"
        private const val SELECTED_OTHERS_CATEGORY_OBJ = "selectedOthersCategoryObj"
        private const val SELECTED_OTHERS_CATEGORY_TEXT = "selectedOthersCategoryText"

    }

    /**
     * The category manager is updated before the filters. Called by init, by every selection
     * setter, by createSessionFor and around the makes load; it reads every current choice each
     * time.
     */
    fun updateManagers() {
        updateCategoryManager()
        updateFilters()
    }

}
