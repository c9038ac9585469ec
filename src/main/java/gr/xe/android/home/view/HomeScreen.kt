/*
 * Resolves the vertical view models lazily, each from the constructor when given and otherwise
 * from the activity, and wraps them in one HomeViewModelDelegate that every click and observer
 * goes through. onViewCreated wires the views first and only then subscribes observeAll to the
 * view lifecycle, so LiveData updates find the views ready and stop when the view is destroyed. A
 * vertical change decides which fields show. Text fields show their dropdowns while focused, and
 * vehicle, make and model dropdowns open one at a time through toggle. Search checks the criteria,
 * saves the last search to preferences, then navigates or starts a results activity.
 */
package gr.xe.android.home.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import gr.xe.android.events.screenview.screenViewEvent
import gr.xe.android.home.R
import gr.xe.android.home.databinding.HomeScreenBinding
import gr.xe.android.home.preference.lastSearchAreasAutomoto
import gr.xe.android.home.preference.lastSearchJobCategory
import gr.xe.android.home.preference.lastSearchOthersCategory
import gr.xe.android.home.preference.lastSearchProfsCategory
import gr.xe.android.home.viewmodel.AppViewModel
import gr.xe.android.home.viewmodel.HomeViewModelDelegate
import gr.xe.android.home.viewmodel.VehicleOthersCategory
import gr.xe.android.home.viewmodel.VehicleProfCategory
import gr.xe.android.home.viewmodel.VehicleSparePartsCategory
import gr.xe.android.home.viewmodel.VehicleType
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.android.jobsprofs.jobs.viewmodel.specialties.JobsSpecialtiesViewModel
import gr.xe.android.jobsprofs.professionals.viewmodel.ProfessionalsViewModel
import gr.xe.android.jobsprofs.professionals.viewmodel.categories.DefaultJobsProfsCategoriesViewModel
import gr.xe.android.jobsprofs.shared.viewmodel.categories.JobsProfsCategoriesViewModel
import gr.xe.android.login.sharedpreferences.metadata
import gr.xe.android.model.FilterValueObject
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.navigation.navigateSafe
import gr.xe.androidx.view.Screen
import gr.xe.kotlinx.request.Failure
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.Success
import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.data.mobileapi.categories.marketplace.CategoryOthers
import gr.xe.shared.data.remoteconfig.showpostnewadbutton.getShowPostNewAdButton
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.events.base.model.Brand
import gr.xe.shared.domain.search.model.MasterTypeAggregation
import gr.xe.shared.domain.specialties.v9.jobs.model.JobsProfsCategoryLocalized

/**
 * The start screen: the user picks a vertical and its criteria and opens that vertical's results.
 * Property, jobs and professionals results follow through the navigation graph and read the
 * criteria from the activity's view models; cars and marketplace results are activities that read
 * them from the legacy managers, which [AppViewModel] keeps up to date.
 */
class HomeScreen(
    injectedAppViewModel: AppViewModel? = null,
    injectedPropertyViewModel: PropertyViewModel? = null,
) : Fragment(R.layout.home_screen), Screen {

    private val ui by ViewBindingDelegate(this)

    /**
     * Read as nullable; every caller below goes through ?. or returns early, so a null binding
     * turns their view work into a no-op.
     */
    private val binding: HomeScreenBinding? get() = ui as HomeScreenBinding?

    internal val propertyViewModel: PropertyViewModel by lazy {
        // An injected instance wins; otherwise the activity-scoped one is resolved on first read,
        // which needs the fragment attached to its activity.
        injectedPropertyViewModel ?: activityViewModels<PropertyViewModel>().value
    }

    /**
     * Declared as the interface but created as the default implementation, at activity scope, and
     * handed to the professionals view model below.
     */
    private val jobsProfsCategoriesViewModel: JobsProfsCategoriesViewModel
            by activityViewModels<DefaultJobsProfsCategoriesViewModel>()

    private val jobsSpecialtiesViewModel by activityViewModels<JobsSpecialtiesViewModel>()

    /**
     * The factory runs only when the activity holds no JobsViewModel yet; it gives the new model
     * the same activity-scoped specialties view model this screen uses.
     */
    internal val jobsViewModel by activityViewModels<JobsViewModel> {
        viewModelFactory {
            initializer {
                JobsViewModel(
                    createSavedStateHandle(),
                    jobsSpecialtiesViewModel = jobsSpecialtiesViewModel
                )
            }
        }
    }

    /**
     * Built like jobsViewModel, with the shared categories view model in place of the specialties
     * one.
     */
    internal val profsViewModel by activityViewModels<ProfessionalsViewModel> {
        viewModelFactory {
            initializer {
                ProfessionalsViewModel(
                    createSavedStateHandle(),
                    jobsProfsCategoriesViewModel = jobsProfsCategoriesViewModel
                )
            }
        }
    }

    private val appViewModel: AppViewModel by lazy {
        injectedAppViewModel ?: activityViewModels<AppViewModel>().value
    }

    /**
     * Lazy, so the view models behind it resolve on first use; the fragment's lifecycleScope is
     * passed, so anything launched in it is cancelled when the fragment is destroyed.
     */
    internal val viewModel: HomeViewModelDelegate by lazy {
        HomeViewModelDelegate(
            propertyViewModel,
            jobsViewModel,
            profsViewModel,
            appViewModel,
            jobsProfsCategoriesViewModel,
            jobsSpecialtiesViewModel,
            lifecycleScope
        )
    }

    private val screenViewEvent by screenViewEvent(HomeScreenScreenViewEvent, Brand.XE)

    /**
     * Set each time job categories arrive; while it is still null the last-search button treats
     * its saved text as free text.
     */
    private var jobsCategoriesAdapter: JobsCategoriesAdapter? = null

    private var othersCategoriesAdapter: OthersCategoriesAdapter? = null

    /**
     * The category picked from the jobs/professionals dropdown of each vertical, sent to the
     * results as an aggregation; free text is sent as keywords instead.
     */
    private val selectedJobsProfsCategories = mutableMapOf<BusinessVertical, JobsProfsCategory>()

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set only when the fragment already has a context.
        context?.let { viewModel.setMetadata(it.metadata) }
        HomeScreenOnCreateLaunch(Lifecycle.State.STARTED, this).invoke(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            setupViews(binding)
            // Attached after setupViews, which gave the areas recycler its layout manager.
            setupAreasAutocomplete(binding)
            setupLastSearch(binding)
            setupRemoteConfig()
        }
        // Subscribed last: LiveData hands a set value to a new observer at once, and those first
        // calls need the listeners, layout managers and areas adapter above.
        viewLifecycleOwner.observeAll()
    }
    // endregion Lifecycle

    // region Setup
    private fun setupViews(binding: HomeScreenBinding) = with(binding) {
        verticalStrip.setContent {
            // The current value is the initial state, so the strip draws a selection before the
            // LiveData delivers one.
            val selectedVertical by viewModel.selectedVertical.observeAsState(viewModel.selectedVerticalValue)
            HomeVerticalsStrip(selectedVertical, HomeScreenSetupViewsVerticalSelected(binding, this@HomeScreen))
        }
        // the content classes are called from a composable lambda: as a function object of their own
        // their composable invoke has no bridge the view can call
        propertyFields.setContent { PropertyFieldsContent(this@HomeScreen)() }
        jobsPlacesField.setContent { JobsFieldContent(this@HomeScreen)() }

        areaInputField.addTextChangedListener(AreasTextWatcher(binding))
        jobsProfsCategoriesField.addTextChangedListener(JobsCategoriesTextWatcher(binding))
        othersCategoriesField.addTextChangedListener(OthersCategoriesTextWatcher(binding))
        // Each text field's dropdown shows exactly while that field has focus; the click handlers
        // move focus to mainLayout, and that is what closes it.
        areaInputField.showWhileFocused(areasDropdown.root)
        jobsProfsCategoriesField.showWhileFocused(jobsProfsCategoriesDropdown.root)
        othersCategoriesField.showWhileFocused(othersCategoriesDropdown.root)

        // A RecyclerView lays out nothing without a layout manager, so all five lists get a
        // vertical one here, before any adapter is attached.
        listOf(
            areasDropdown.recycler,
            jobsProfsCategoriesDropdown.recycler,
            othersCategoriesDropdown.recycler,
            automotoMakeDropdown.recycler,
            automotoModelDropdown.recycler,
        ).forEach { it.layoutManager = LinearLayoutManager(context) }

        // Focus leaves the area field first, which hides its dropdown, before the full area tree
        // dialog opens.
        areasDropdown.showListButton.setOnClickListener {
            mainLayout.requestFocus()
            AreaTreeDialog.newInstance().show(childFragmentManager, AreaTreeDialog::class.java.simpleName)
        }
        othersCategoriesDropdown.showListButton.setOnClickListener {
            mainLayout.requestFocus()
            OthersCategoryTreeDialog().show(childFragmentManager, OthersCategoryTreeDialog::class.java.simpleName)
        }

        vehicleTypeButton.setOnClickListener { toggle(vehicleTypeDropdown.root) }
        // Opens the sub-category dropdown that matches the chosen type; else covers OtherVehicle
        // and every remaining type.
        vehicleCategoryButton.setOnClickListener {
            toggle(
                when (viewModel.selectedVehicleTypeValue) {
                    VehicleType.ProfVehicle -> vehicleProfessionalTypeDropdown.root
                    VehicleType.SpareParts -> vehicleSparePartsTypeDropdown.root
                    else -> vehicleOthersTypeDropdown.root
                }
            )
        }
        automotoMakeButton.setOnClickListener { toggle(automotoMakeDropdown.root) }
        automotoModelButton.setOnClickListener {
            // Models depend on the make, so without one a popup asks for a make instead of opening
            // the model list.
            if (viewModel.selectedMake.value == null) showErrorPopup(R.string.select_make, R.string.select_first_make)
            else toggle(automotoModelDropdown.root)
        }
        // Each button maps to the value it selects; onClick sends that value to the delegate and
        // closes every vehicle dropdown.
        with(vehicleTypeDropdown) {
            mapOf(
                autoButton to VehicleType.Auto,
                motoButton to VehicleType.Moto,
                taxiButton to VehicleType.Taxi,
                profVehiclesButton to VehicleType.ProfVehicle,
                sparePartsButton to VehicleType.SpareParts,
                otherVehiclesButton to VehicleType.OtherVehicle,
            ).onClick(viewModel::onSelectedVehicleType)
        }
        with(vehicleProfessionalTypeDropdown) {
            mapOf(
                vehicleTypeTruckTypeAButton to VehicleProfCategory.AUTO_TRUCK_A,
                vehicleTypeTruckTypeBButton to VehicleProfCategory.AUTO_TRUCK_B,
                vehicleTypeBusButton to VehicleProfCategory.AUTO_BUS,
                vehicleTypeClarkButton to VehicleProfCategory.AUTO_CLARK,
                vehicleTypeConstructionButton to VehicleProfCategory.AUTO_CONSTRUCTION,
                vehicleTypeFarmingButton to VehicleProfCategory.AUTO_FARMING,
                vehicleTypeTractorsButton to VehicleProfCategory.AUTO_TRACTOR,
                vehicleTypeTugButton to VehicleProfCategory.AUTO_TUG,
                vehicleTypeWagonButton to VehicleProfCategory.AUTO_WAGON,
            ).onClick(viewModel::onSelectedVehicleProfCategory)
        }
        with(vehicleSparePartsTypeDropdown) {
            mapOf(
                vehicleTypeAutoPartsButton to VehicleSparePartsCategory.AUTO_PARTS,
                vehicleTypeMotoPartsButton to VehicleSparePartsCategory.MOTO_PARTS,
                vehicleTypeProfPartsButton to VehicleSparePartsCategory.PROF_PARTS,
            ).onClick(viewModel::onSelectedVehicleSparePartsCategory)
        }
        with(vehicleOthersTypeDropdown) {
            mapOf(
                vehicleTypeCaravanButton to VehicleOthersCategory.AUTO_CARAVAN,
                vehicleTypePlaneButton to VehicleOthersCategory.AUTO_PLANE,
                vehicleTypeMiscButton to VehicleOthersCategory.AUTO_MISC,
            ).onClick(viewModel::onSelectedVehicleOthersCategory)
        }

        errorPopup.closeButton.setOnClickListener { errorPopup.root.isVisible = false }
        searchButton.setOnClickListener { onSearchClicked() }
    }

    private fun setupAreasAutocomplete(binding: HomeScreenBinding) {
        // The lambda hides the area list whenever it receives an empty list, so a query with no
        // match shows no list.
        binding.areasDropdown.recycler.adapter = AreaAdapter(
            viewModel,
            AreaClickForwarder(this),
        ) { areas -> binding.areasDropdown.recycler.isVisible = areas.isNotEmpty() }
    }

    /**
     * Runs on view creation and again on every vertical change, because which last-search buttons
     * show depends on the vertical.
     */
    private fun setupLastSearch(binding: HomeScreenBinding) = with(binding) {
        // Without a context there are no preferences to read, so the buttons keep their previous
        // state.
        val context = context ?: return@with
        val vertical = viewModel.selectedVerticalValue

        val lastAreas = context.lastSearchAreasAutomoto
        // The saved areas are only for cars, so the button shows only for Automoto and only with
        // at least one saved area.
        areasDropdown.lastSearchButton.isVisible = vertical == BusinessVertical.Automoto && lastAreas.isNotEmpty()
        areasDropdown.lastSearchButton.text = lastAreas.joinToString(transform = HomeScreenSetupLastSearchAreasText)
        // A click applies the first saved area through areaClicked, the same path as picking it
        // from the list.
        areasDropdown.lastSearchButton.setOnClickListener { lastAreas.firstOrNull()?.let(::areaClicked) }

        // Jobs and professionals keep separate saved texts; other verticals get null, which hides
        // the button.
        val lastCategory = when (vertical) {
            BusinessVertical.Jobs -> context.lastSearchJobCategory
            BusinessVertical.Professionals -> context.lastSearchProfsCategory
            else -> null
        }
        jobsProfsCategoriesDropdown.lastSearchButton.isVisible = !lastCategory.isNullOrBlank()
        jobsProfsCategoriesDropdown.lastSearchButton.text = lastCategory
        jobsProfsCategoriesDropdown.lastSearchButton.setOnClickListener {
            val name = lastCategory.orEmpty()
            // The saved text is matched back to a category by name once categories have arrived;
            // with no adapter or no match it is applied as free-text keywords.
            jobsCategoriesAdapter?.findCategoryByName(name)?.let(::jobCategoryClicked)
                ?: jobCategoryFreetextClicked(name)
        }

        val lastOthersCategory = context.lastSearchOthersCategory
        othersCategoriesDropdown.lastSearchButton.isVisible = !lastOthersCategory.isNullOrBlank()
        othersCategoriesDropdown.lastSearchButton.text = lastOthersCategory
        othersCategoriesDropdown.lastSearchButton.setOnClickListener {
            val label = lastOthersCategory.orEmpty()
            // Searches the flattened tree, so a saved sub-category label is found too; with no
            // match the label is applied as free text.
            viewModel.allOthersCategories.value.orEmpty().flatten().firstOrNull { it.label == label }
                ?.let(::othersCategoryClicked)
                ?: othersCategoryFreetextClicked(label)
        }
    }

    private fun setupRemoteConfig() {
        // Shows the button from the values already active; the fetch result reaches onUpdate only
        // on success, so a failed fetch keeps the current visibility.
        updateSubmitNewAdButtonVisibility()
        val onUpdate = HomeScreenSetupRemoteConfigOnUpdate(this)
        Firebase.remoteConfig.fetchAndActivate().addOnSuccessListener { onUpdate(it) }
    }

    internal fun updateSubmitNewAdButtonVisibility() {
        binding?.submitAdBtn?.isVisible = getShowPostNewAdButton()
    }

    /**
     * An extension on LifecycleOwner that is called on viewLifecycleOwner, so every observer here
     * stops with the view rather than with the fragment.
     */
    private fun androidx.lifecycle.LifecycleOwner.observeAll() {
        observe(viewModel.selectedVertical, ::onVerticalChanged)
        // Skipped while the field has focus, so a selection arriving from elsewhere does not
        // overwrite what the user is typing; the others observer below works the same way.
        observe(viewModel.selectedArea) { area ->
            binding?.areaInputField?.takeUnless { it.hasFocus() }?.setText(area?.name.orEmpty())
        }
        observe(viewModel.selectedOthersCategory) { category ->
            binding?.othersCategoriesField?.takeUnless { it.hasFocus() }?.setText(category.orEmpty())
        }
        observe(viewModel.allOthersCategories, ::onOthersCategoriesReceived)
        // The three category observers all redraw the category button from whichever category the
        // current type uses.
        observe(viewModel.selectedVehicleType) { onVehicleTypeChanged(it) }
        observe(viewModel.selectedVehicleProfCategory) { onVehicleCategoryChanged() }
        observe(viewModel.selectedVehicleSparePartsCategory) { onVehicleCategoryChanged() }
        observe(viewModel.selectedVehicleOthersCategory) { onVehicleCategoryChanged() }
        observe(viewModel.allVehicleTypeMakes, ::onVehicleTypeMakesReceived)
        observe(viewModel.allMakeModels, ::onMakeModelsReceived)
        // A null make puts the prompt text back on the button.
        observe(viewModel.selectedMake) { make ->
            binding?.automotoMakeButton?.text = make?.name ?: getString(R.string.select_make)
        }
        observe(viewModel.selectedModel) { model ->
            binding?.automotoModelButton?.text = model?.name ?: getString(R.string.automoto_model)
        }
    }
    // endregion Setup

    // region Received
    private fun onVerticalChanged(vertical: BusinessVertical) {
        viewModel.createSessionFor(context, vertical)
        binding?.run {
            hideDropdowns()
            errorPopup.root.isVisible = false
            // The when has no else, so a new vertical must get its own background here before the
            // code compiles.
            mainLayout.setBackgroundResource(
                when (vertical) {
                    BusinessVertical.Property -> R.drawable.house_homepage2
                    BusinessVertical.Jobs -> R.drawable.jobs_back
                    BusinessVertical.Professionals -> R.drawable.profs_back
                    BusinessVertical.Automoto -> R.drawable.auto_back
                    BusinessVertical.Marketplace -> R.drawable.others_back
                }
            )
            // Fields by vertical: Property shows the property fields; Jobs the jobs place field
            // and category field; Professionals the area field and category field; Automoto the
            // area field and car fields; Marketplace the others fields.
            propertyFields.isVisible = vertical == BusinessVertical.Property
            jobsPlacesField.isVisible = vertical == BusinessVertical.Jobs
            areaInputField.isVisible =
                vertical == BusinessVertical.Professionals || vertical == BusinessVertical.Automoto
            jobsProfsFields.isVisible =
                vertical == BusinessVertical.Jobs || vertical == BusinessVertical.Professionals
            jobsProfsCategoriesField.hint = getString(
                if (vertical == BusinessVertical.Jobs) R.string.jobs_edit_text_hint else R.string.profs_edit_text_hint
            )
            // Restores what this vertical had: its picked category name if there is one, else its
            // typed keywords, else an empty field.
            jobsProfsCategoriesField.setText(
                selectedJobsProfsCategories[vertical]?.name ?: viewModel.getSelectedKeywordsValue().orEmpty()
            )
            automotoFields.isVisible = vertical == BusinessVertical.Automoto
            othersFields.isVisible = vertical == BusinessVertical.Marketplace
            setupLastSearch(this)
        }
        // The car buttons also depend on the vertical, so they are redrawn for the current type
        // even when the type itself did not change.
        onVehicleTypeChanged(viewModel.selectedVehicleTypeValue)
    }

    /**
     * Each new category list gets a fresh adapter with the free-text row after it, so the typed
     * text is offered as keywords below the matches; when no category matches, the lambda hides
     * the whole list, free-text row included.
     */
    internal fun onJobCategoriesReceived(categories: List<JobsProfsCategoryLocalized>) {
        val binding = binding ?: return
        val adapter = JobsCategoriesAdapter(
            categories,
            JobCategoryClickForwarder(this),
        ) { filtered -> binding.jobsProfsCategoriesDropdown.recycler.isVisible = filtered.isNotEmpty() }
        jobsCategoriesAdapter = adapter
        binding.jobsProfsCategoriesDropdown.recycler.adapter =
            ConcatAdapter(adapter, FreeTextAdapter(JobCategoryFreetextClickForwarder(this)))
    }

    private fun onOthersCategoriesReceived(categories: List<CategoryOthers>) {
        val binding = binding ?: return
        val adapter = OthersCategoriesAdapter(
            categories.flatten(),
            OthersCategoryClickForwarder(this),
        ) { filtered -> binding.othersCategoriesDropdown.recycler.isVisible = filtered.isNotEmpty() }
        othersCategoriesAdapter = adapter
        binding.othersCategoriesDropdown.recycler.adapter =
            ConcatAdapter(adapter, FreeTextAdapter(OthersCategoryFreetextClickForwarder(this)))
    }

    private fun onVehicleTypeMakesReceived(status: Status<List<FilterValueObject>?>) {
        val binding = binding ?: return
        // Disabled only while the makes load; success and failure both enable it again.
        binding.automotoMakeButton.isEnabled = status !is Running
        when (status) {
            is Running -> binding.automotoMakeButton.setText(R.string.loading)
            is Success -> {
                // Replaces the loading text with the selected make's name, or with the prompt.
                binding.automotoMakeButton.text =
                    viewModel.selectedMake.value?.name ?: getString(R.string.select_make)
                // A fresh adapter for each successful load; a null list gives an empty one.
                binding.automotoMakeDropdown.recycler.adapter =
                    FilterValuesAdapter(status.value.orEmpty(), AutomotoMakeClickForwarder(this))
            }
            is Failure -> showErrorPopup(R.string.maketitle, R.string.network_connectivity_error)
        }
    }

    /**
     * Null models give an empty list, so the dropdown opens with no rows.
     */
    private fun onMakeModelsReceived(models: List<FilterValueObject>?) {
        binding?.automotoModelDropdown?.recycler?.adapter =
            FilterValuesAdapter(models.orEmpty(), AutomotoModelClickForwarder(this))
    }

    private fun onVehicleTypeChanged(type: VehicleType?) = binding?.run {
        // Example: with Automoto and Taxi, the category button hides and make and model show; with
        // SpareParts it is the other way round; outside Automoto both hide whatever the type.
        val isAutomoto = viewModel.selectedVerticalValue == BusinessVertical.Automoto
        vehicleTypeButton.text = type?.let { getString(it.text) } ?: getString(R.string.select_vehicle_type)
        vehicleCategoryButton.isVisible = isAutomoto &&
            (type == VehicleType.ProfVehicle || type == VehicleType.SpareParts || type == VehicleType.OtherVehicle)
        automotoMakeAndModelFields.isVisible = isAutomoto &&
            (type == VehicleType.Auto || type == VehicleType.Moto || type == VehicleType.Taxi)
        // Also redraws the category label and closes the vehicle dropdowns.
        onVehicleCategoryChanged()
    }

    private fun onVehicleCategoryChanged() {
        // Only the three types with sub-categories have a label source; Auto, Moto, Taxi and null
        // fall back to the generic category text.
        val text = when (viewModel.selectedVehicleTypeValue) {
            VehicleType.ProfVehicle -> viewModel.selectedVehicleProfCategoryValue?.text
            VehicleType.SpareParts -> viewModel.selectedVehicleSparePartsCategoryValue?.text
            VehicleType.OtherVehicle -> viewModel.selectedVehicleOthersCategoryValue?.text
            else -> null
        }
        binding?.vehicleCategoryButton?.text = getString(text ?: R.string.category)
        hideDropdowns()
    }
    // endregion Received

    // region Clicks
    internal fun areaClicked(area: Area) {
        // The text is set by hand below because the selectedArea observer leaves a focused field
        // alone.
        viewModel.onSelectedArea(area)
        binding?.run {
            // Taking focus from the field closes its dropdown through showWhileFocused.
            mainLayout.requestFocus()
            areaInputField.setText(area.name)
        }
    }

    internal fun jobCategoryClicked(category: JobsProfsCategory) {
        // Drops the previous category's aggregation first, so each vertical carries at most one
        // category aggregation.
        removeSelectedJobsProfsCategory()
        selectedJobsProfsCategories[viewModel.selectedVerticalValue] = category
        // The category goes to the results as an aggregation, and the keywords are cleared so the
        // category is not sent a second time as text.
        jobsProfsViewModel.onSelectedAggregationAdded(MasterTypeAggregation(category.id, 0))
        viewModel.onKeywordsChanged(null)
        binding?.run {
            mainLayout.requestFocus()
            jobsProfsCategoriesField.setText(category.name)
        }
    }

    internal fun jobCategoryFreetextClicked(text: String) {
        // Free text replaces any picked category: that category's aggregation is removed and the
        // text becomes the keywords.
        removeSelectedJobsProfsCategory()
        viewModel.onKeywordsChanged(text)
        binding?.run {
            mainLayout.requestFocus()
            jobsProfsCategoriesField.setText(text)
        }
    }

    internal fun othersCategoryClicked(category: CategoryOthers) {
        viewModel.onSelectedOthersCategory(category)
        binding?.run {
            mainLayout.requestFocus()
            othersCategoriesField.setText(category.label)
        }
    }

    internal fun othersCategoryFreetextClicked(text: String) {
        viewModel.onSelectedOthersCategoryFreetext(text)
        binding?.run {
            mainLayout.requestFocus()
            othersCategoriesField.setText(text)
        }
    }

    /**
     * Make and model only update the delegate; the button texts follow from the selectedMake and
     * selectedModel observers.
     */
    internal fun automotoMakeClicked(make: FilterValueObject) {
        viewModel.onSelectedMake(make)
        hideDropdowns()
    }

    internal fun automotoModelClicked(model: FilterValueObject) {
        viewModel.onSelectedModel(model)
        hideDropdowns()
    }

    private fun onSearchClicked() {
        // Preferences and intents need a context, so without one the click does nothing.
        val context = context ?: return
        hideDropdowns()
        binding?.mainLayout?.requestFocus()
        // Read from the field, so it holds either a picked category's name or typed keywords;
        // setupLastSearch later matches this string back to a category.
        val keywords = binding?.jobsProfsCategoriesField?.text?.toString()?.trim().orEmpty()
        when (viewModel.selectedVerticalValue) {
            // Property, jobs and professionals results read their criteria from the shared view
            // models, so navigating is enough.
            BusinessVertical.Property ->
                findNavController().navigateSafe(HomeScreenDirections.actionHomeScreenToPropertyResultsScreen())
            BusinessVertical.Jobs -> {
                // Only non-empty text is saved, so a search with an empty field keeps the earlier
                // last search.
                if (keywords.isNotEmpty()) context.lastSearchJobCategory = keywords
                findNavController().navigateSafe(HomeScreenDirections.actionHomeScreenToJobsResultsScreen())
            }
            BusinessVertical.Professionals -> {
                if (keywords.isNotEmpty()) context.lastSearchProfsCategory = keywords
                findNavController().navigateSafe(HomeScreenDirections.actionHomeScreenToProfessionalsResultsScreen())
            }
            BusinessVertical.Automoto -> {
                val type = viewModel.selectedVehicleTypeValue
                // Types without sub-categories count as their own category. Example: SpareParts
                // with no part chosen gives null and the category popup; a null type also gives
                // null, but the type check comes first, so the vehicle-type popup shows.
                val category = when (type) {
                    VehicleType.ProfVehicle -> viewModel.selectedVehicleProfCategoryValue
                    VehicleType.SpareParts -> viewModel.selectedVehicleSparePartsCategoryValue
                    VehicleType.OtherVehicle -> viewModel.selectedVehicleOthersCategoryValue
                    else -> type
                }
                when {
                    type == null -> showErrorPopup(R.string.select_vehicle_type, R.string.select_vehicle_type_to_continue)
                    category == null -> showErrorPopup(
                        R.string.vehicle_select_category_title_error,
                        R.string.vehicle_select_category_description_error
                    )
                    else -> {
                        // Saves only the current area, or an empty set when there is none, and an
                        // empty set hides the last-search button for cars.
                        context.lastSearchAreasAutomoto = setOfNotNull(viewModel.selectedAreaValue)
                        // The managers are updated before the activity starts, because that
                        // activity reads its criteria from them.
                        viewModel.updateManagers()
                        startActivity(Intent().setClassName(context, AUTOMOTO_RESULTS_ACTIVITY))
                    }
                }
            }
            BusinessVertical.Marketplace -> {
                // Saved even when empty; setupLastSearch hides the button for a blank value.
                context.lastSearchOthersCategory = viewModel.selectedOthersCategory.value.orEmpty()
                viewModel.updateManagers()
                startActivity(Intent().setClassName(context, MARKETPLACE_RESULTS_ACTIVITY))
            }
        }
    }
    // endregion Clicks

    // region Helpers
    private val jobsProfsViewModel
        get() = if (viewModel.selectedVerticalValue == BusinessVertical.Jobs) jobsViewModel else profsViewModel

    private fun removeSelectedJobsProfsCategory() {
        // remove returns the old category, and its aggregation is then taken off the view model of
        // the current vertical; if there was none, nothing happens.
        selectedJobsProfsCategories.remove(viewModel.selectedVerticalValue)?.let {
            jobsProfsViewModel.onSelectedAggregationRemoved(MasterTypeAggregation(it.id, 0))
        }
    }

    private fun EditText.showWhileFocused(dropdown: View) = setOnFocusChangeListener { _, hasFocus ->
        dropdown.isVisible = hasFocus
    }

    /**
     * Wires each button to send its own value and then close the vehicle dropdowns, so a pick
     * always leaves them shut.
     */
    private fun <T> Map<out TextView, T>.onClick(onSelected: (T) -> Unit) = forEach { (view, value) ->
        view.setOnClickListener {
            onSelected(value)
            hideDropdowns()
        }
    }

    private fun toggle(dropdown: View) {
        // Read before hideDropdowns, which would make it false. An open dropdown closes with the
        // rest; a closed one opens after all the others close, so at most one shows.
        val show = !dropdown.isVisible
        hideDropdowns()
        dropdown.isVisible = show
    }

    /**
     * Covers only the vehicle, make and model dropdowns; the text-field dropdowns follow focus
     * instead.
     */
    private fun hideDropdowns() = binding?.run {
        listOf(
            vehicleTypeDropdown.root,
            vehicleProfessionalTypeDropdown.root,
            vehicleSparePartsTypeDropdown.root,
            vehicleOthersTypeDropdown.root,
            automotoMakeDropdown.root,
            automotoModelDropdown.root,
        ).forEach { it.isVisible = false }
    }

    private fun showErrorPopup(@StringRes title: Int, @StringRes message: Int) = binding?.errorPopup?.run {
        this.title.setText(title)
        errorMessage.setText(message)
        // Hides the info section, so only the given title and message show.
        infoSection.isVisible = false
        root.isVisible = true
    }

    /** Each category followed by its sub-categories, so both can be found by typing. */
    private fun List<CategoryOthers>.flatten(): List<CategoryOthers> =
        flatMap { listOf(it) + (HomeScreenOnOthersCategoriesReceivedFlatCategories(it)?.toList().orEmpty()) }

    /**
     * Label of the vehicle type button; the when has no else, so a new type fails to compile until
     * it has a string.
     */
    @get:StringRes
    private val VehicleType.text: Int
        get() = when (this) {
            VehicleType.Auto -> R.string.vehicle_type_auto
            VehicleType.Moto -> R.string.vehicle_type_moto
            VehicleType.Taxi -> R.string.vehicle_type_taxi
            VehicleType.ProfVehicle -> R.string.vehicle_type_prof
            VehicleType.SpareParts -> R.string.vehicle_type_spare_parts
            VehicleType.OtherVehicle -> R.string.vehicle_type_other
        }

    /**
     * Labels for the category button, read by onVehicleCategoryChanged; like the one above, each
     * when must cover every value.
     */
    @get:StringRes
    private val VehicleProfCategory.text: Int
        get() = when (this) {
            VehicleProfCategory.AUTO_TRUCK_A -> R.string.vehicle_type_truck_type_a
            VehicleProfCategory.AUTO_TRUCK_B -> R.string.vehicle_type_truck_type_b
            VehicleProfCategory.AUTO_BUS -> R.string.vehicle_type_bus
            VehicleProfCategory.AUTO_CLARK -> R.string.vehicle_type_clark
            VehicleProfCategory.AUTO_CONSTRUCTION -> R.string.vehicle_type_construction
            VehicleProfCategory.AUTO_FARMING -> R.string.vehicle_type_farming
            VehicleProfCategory.AUTO_TRACTOR -> R.string.vehicle_type_tractors
            VehicleProfCategory.AUTO_TUG -> R.string.vehicle_type_tug
            VehicleProfCategory.AUTO_WAGON -> R.string.vehicle_type_wagon
        }

    @get:StringRes
    private val VehicleSparePartsCategory.text: Int
        get() = when (this) {
            VehicleSparePartsCategory.AUTO_PARTS -> R.string.vehicle_type_auto_parts
            VehicleSparePartsCategory.MOTO_PARTS -> R.string.vehicle_type_moto_parts
            VehicleSparePartsCategory.PROF_PARTS -> R.string.vehicle_type_prof_parts
        }

    @get:StringRes
    private val VehicleOthersCategory.text: Int
        get() = when (this) {
            VehicleOthersCategory.AUTO_CARAVAN -> R.string.vehicle_caravan
            VehicleOthersCategory.AUTO_PLANE -> R.string.vehicle_plane
            VehicleOthersCategory.AUTO_MISC -> R.string.vehicle_miscellaneous
        }
    // endregion Helpers

    companion object {
        /**
         * The legacy results activities of cars and marketplace, named rather than referenced: they
         * read the criteria from the legacy managers and are built with the older screens.
         */
        const val AUTOMOTO_RESULTS_ACTIVITY = "gr.xe.android.automoto.results.AutomotoSearchResultsActivity"
        /**
         * These are plain class names, so startActivity throws ActivityNotFoundException if the
         * name does not match an activity declared in the app.
         */
        const val MARKETPLACE_RESULTS_ACTIVITY = "gr.xe.android.marketplace.results.MarketplaceSearchResultsActivity"
    }
}
