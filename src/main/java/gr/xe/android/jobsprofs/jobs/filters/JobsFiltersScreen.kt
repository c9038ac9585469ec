/*
 * Hosts the Jobs filters screen, where the user edits filters on a temporary JobsViewModel before
 * they are applied to the activity-wide one. On first creation the temporary model is seeded from
 * the activity-scoped model. Whenever a view exists, the screen watches the temporary model's flag
 * for running a search-summary query. It renders Compose content that reads both models and calls
 * the navigation methods for the areas, sub-category, master-type and companies screens. Tests can
 * pass ready-made view models into the constructor, and each is then served through
 * injectedFactory.
 */
package gr.xe.android.jobsprofs.jobs.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import gr.xe.android.events.screenview.screenViewEvent
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.android.jobsprofs.jobs.viewmodel.specialties.JobsSpecialtiesViewModel
import gr.xe.android.jobsprofs.shared.filters.JobsProfsFiltersScreen
import gr.xe.android.jobsprofs.shared.viewmodel.categories.JobsProfsCategoriesViewModel
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.navigation.navigateSafe
import gr.xe.androidx.view.Screen
import gr.xe.androidx.viewmodel.factory
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.events.base.model.Brand

/**
 * Each non-null constructor argument replaces the normal scoped lookup of the matching view model,
 * so the screen can run with prepared instances.
 */
class JobsFiltersScreen(
    injectedTempViewModel: JobsViewModel? = null,
    injectedCommonViewModel: JobsViewModel? = null,
    injectedJobsSpecialtiesViewModel: JobsSpecialtiesViewModel? = null,
) : JobsProfsFiltersScreen(BusinessVertical.Jobs), Screen {

    /**
     * A temporary ViewModel scoped to the filters navigation graph. It holds the user's
     * input in the filters screens before it is applied.
     *
     * It is filled with the values of the [commonViewModel] inside [onCreate].
     */
    private val tempViewModel by if (injectedTempViewModel != null) {
        // A fresh ViewModelStore is created here, so the injected instance is not shared through
        // any navigation graph or activity. The factory hands back the given object.
        createViewModelLazy(
            JobsViewModel::class,
            { ViewModelStore() },
            factoryProducer = { injectedFactory(injectedTempViewModel) }
        )
    } else {
        // Scoped to the filters navigation graph, so the sub-screens reached from here see the
        // same temporary instance while the graph stays on the back stack. The factory reads
        // jobsSpecialtiesViewModel while the temporary model is being built, which resolves that
        // lazy property at that point.
        navGraphViewModels<JobsViewModel>(R.id.jobs_filters_navigation_graph) {
            factory { extras: CreationExtras ->
                JobsViewModel(
                    extras.createSavedStateHandle(),
                    jobsSpecialtiesViewModel = jobsSpecialtiesViewModel
                )
            }
        }
    }

    /**
     * The activity-scoped [JobsViewModel]. Its values are copied into the [tempViewModel]
     * when this screen is created.
     */
    private val commonViewModel: JobsViewModel by if (injectedCommonViewModel == null) {
        // Holds the filters currently in effect. Without injection it is shared with every
        // fragment of the same activity.
        activityViewModels<JobsViewModel>()
    } else {
        createViewModelLazy(
            JobsViewModel::class,
            { ViewModelStore() },
            factoryProducer = { injectedFactory(injectedCommonViewModel) }
        )
    }

    /**
     * The activity-scoped [JobsSpecialtiesViewModel], passed to the [tempViewModel]
     * when it is created.
     */
    private val jobsSpecialtiesViewModel: JobsProfsCategoriesViewModel by if (injectedJobsSpecialtiesViewModel == null) {
        activityViewModels<JobsSpecialtiesViewModel>()
    } else {
        createViewModelLazy(
            JobsSpecialtiesViewModel::class,
            { ViewModelStore() },
            factoryProducer = { injectedFactory(injectedJobsSpecialtiesViewModel) }
        )
    }

    /**
     * navigateSafe is given the generated direction for each target; goToJobsCompaniesScreen is
     * private because it is reached only from the content callback below.
     */
    override fun goToAreasScreen() {
        findNavController().navigateSafe(JobsFiltersScreenDirections.actionJobsFiltersScreenToJobsAreasScreen())
    }

    override fun goToSubCategoriesScreen() {
        findNavController().navigateSafe(JobsFiltersScreenDirections.actionJobsFiltersScreenToJobsSubCategoriesScreen())
    }

    private fun goToJobsCompaniesScreen() {
        findNavController().navigateSafe(JobsFiltersScreenDirections.actionJobsFiltersScreenToJobsCompaniesScreen())
    }

    override fun goToUnifiedMasterTypesScreen() {
        findNavController().navigateSafe(JobsFiltersScreenDirections.actionJobsFiltersScreenToJobsUnifiedMasterTypesScreen())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On first creation, seed the temporary copy with the currently applied filters before any
        // view observes it, so the filters screens open showing what is already in effect.
        if (savedInstanceState == null) {
            tempViewModel.copyValuesFrom(commonViewModel)
        }

        // viewLifecycleOwnerLiveData emits a new owner each time a view is created and null when
        // it is destroyed, so the observers are attached again for every view.
        observe(viewLifecycleOwnerLiveData) { viewLifecycleOwner ->
            observeAll(viewLifecycleOwner)
        }
    }

    /**
     * A null owner makes the safe call skip the block and return null, so nothing is observed
     * while there is no view.
     */
    private fun observeAll(viewLifecycleOwner: LifecycleOwner?): LifecycleOwner? = viewLifecycleOwner?.apply {
        /*
         * Execute a search-summary query whenever the tempViewModel signals that one is needed.
         */
        observe(tempViewModel.shouldExecuteSearchSummary) { shouldExecuteSearchSummary ->
            if (shouldExecuteSearchSummary) {
                // context is null when the fragment is not attached, and then null is passed on
                // instead of the metadata.
                tempViewModel.searchSummary(context?.metadata)
            }
        }
    }

    /**
     * Records a screen-view event for the Jobs filters screen under the XE brand.
     */
    val screenViewEvent by screenViewEvent(
        { gr.xe.shared.domain.events.screenview.model.Screen.Jobs.Filters },
        Brand.XE,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = setContent {
        JobsProfsTheme {
            // The content receives both models, so it can show edits held in the temporary copy
            // alongside the applied values. Back is handled by navigating up.
            JobsFiltersScreenContent(
                onClickBack = {
                    goToPreviousScreen { it.navigateUp() }
                },
                tempViewModel = tempViewModel,
                commonViewModel = commonViewModel,
                onSeeMoreSubCategoriesClicked = ::goToSubCategoriesScreen,
                onSeeMoreUnifiedMasterTypesClicked = ::goToUnifiedMasterTypesScreen,
                onSeeMoreCompaniesClicked = ::goToJobsCompaniesScreen,
                onSeeMoreAreasClicked = ::goToAreasScreen,
            )
        }
    }

}

/**
 * A factory that always returns the given, already created [viewModel].
 */
private fun injectedFactory(viewModel: ViewModel): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    // The cast is unchecked because of type erasure, so a modelClass that does not match the given
    // object surfaces as a ClassCastException where the result is used, not here.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
