/*
 * Shows the professionals search filters as Compose content and edits a temporary filter view
 * model scoped to the filters navigation graph. On first creation, that model is seeded from an
 * activity-scoped model. Each of the three view models is either the injected instance, served
 * from a fresh store by a factory that returns it, or the instance from its normal scope. Once a
 * view lifecycle owner exists, the screen watches the temporary model's search-summary trigger and
 * runs the summary. The "see more" callbacks navigate to the subcategory, master-type and area
 * screens.
 */
package gr.xe.android.jobsprofs.professionals.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.professionals.viewmodel.ProfessionalsViewModel
import gr.xe.android.jobsprofs.professionals.viewmodel.categories.DefaultJobsProfsCategoriesViewModel
import gr.xe.android.jobsprofs.shared.filters.JobsProfsFiltersScreen
import gr.xe.android.jobsprofs.shared.viewmodel.categories.JobsProfsCategoriesViewModel
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.navigation.navigateSafe
import gr.xe.androidx.view.Screen
import gr.xe.androidx.viewmodel.factory
import gr.xe.shared.data.verticals.BusinessVertical

class ProfessionalsFiltersScreen(
    injectedTempViewModel: ProfessionalsViewModel? = null,
    injectedCommonViewModel: ProfessionalsViewModel? = null,
    injectedJobsProfsCategoriesViewModel: DefaultJobsProfsCategoriesViewModel? = null
) : JobsProfsFiltersScreen(vertical = BusinessVertical.Professionals), Screen {

    // Injected view models live in a fresh store and are handed out as-is by their factory
    private val jobsProfsCategoriesViewModel: JobsProfsCategoriesViewModel by
    injectedJobsProfsCategoriesViewModel?.let {
        createViewModelLazy(DefaultJobsProfsCategoriesViewModel::class, storeProducer = { ViewModelStore() }, factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The factory returns the injected instance whatever modelClass is asked for;
                    // the lazy above only requests DefaultJobsProfsCategoriesViewModel.
                    return injectedJobsProfsCategoriesViewModel as T
                }
            }
        })
    } ?: run {
        // Without injection, the categories model belongs to the activity, so every fragment of
        // that activity asking for it gets the same instance.
        activityViewModels<DefaultJobsProfsCategoriesViewModel>()
    }

    private val tempViewModel: ProfessionalsViewModel by injectedTempViewModel?.let {
        createViewModelLazy(ProfessionalsViewModel::class, storeProducer = { ViewModelStore() }, factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return injectedTempViewModel as T
                }
            }
        })
    } ?: run {
        // Scoped to the filters navigation graph's back-stack entry, so the temporary state is
        // shared with the screens inside that graph and cleared when the graph leaves the back
        // stack.
        navGraphViewModels<ProfessionalsViewModel>(R.id.professionals_filters_navigation_graph) {
            // The factory builds the model with a SavedStateHandle from the creation extras and
            // reads jobsProfsCategoriesViewModel, which resolves that lazy first if it has not
            // been used yet.
            factory { extras: CreationExtras ->
                ProfessionalsViewModel(
                    savedState = extras.createSavedStateHandle(),
                    jobsProfsCategoriesViewModel = jobsProfsCategoriesViewModel
                )
            }
        }
    }

    private val commonViewModel: ProfessionalsViewModel by injectedCommonViewModel?.let {
        createViewModelLazy(ProfessionalsViewModel::class, storeProducer = { ViewModelStore() }, factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return injectedCommonViewModel as T
                }
            }
        })
    } ?: run {
        // Activity scope lets commonViewModel hold the filter state that outlives this screen.
        activityViewModels<ProfessionalsViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setContent returns the view that hosts the Compose tree, and it becomes this fragment's
        // root view.
        return setContent {
            JobsProfsTheme {
                ProfessionalsFiltersScreenContent(
                    onClickBack = {
                        goToPreviousScreen {
                            // Back hands navigateUp to goToPreviousScreen as the navigation step
                            // to run.
                            it.navigateUp()
                        }
                    },
                    tempViewModel = tempViewModel,
                    commonViewModel = commonViewModel,
                    onSeeMoreSubCategoriesClicked = ::goToSubCategoriesScreen,
                    onSeeMoreUnifiedMasterTypesClicked = ::goToUnifiedMasterTypesScreen,
                    onSeeMoreAreasClicked = ::goToAreasScreen
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a first creation, so the temporary filter state is seeded from the shared
        // activity-scoped state when the screen is first created; edits in tempViewModel stay local
        // until something copies them back.
        if (savedInstanceState == null) {
            tempViewModel.copyValuesFrom(commonViewModel)
        }
        // onCreate runs before any view exists, so observers are attached whenever
        // viewLifecycleOwnerLiveData emits; a recreated view gets its own fresh set.
        observe(viewLifecycleOwnerLiveData) { owner ->
            owner.observeAll()
        }
    }

    /**
     * Because of ?.apply, a null owner registers nothing and the call returns null; otherwise the
     * observers follow that owner's lifecycle.
     */
    private fun LifecycleOwner?.observeAll() = this?.apply {

        observe(tempViewModel.shouldExecuteSearchSummary) { shouldExecute ->
            if (shouldExecute) {
                // When the fragment has no context, metadata is passed as null.
                tempViewModel.searchSummary(metadata = context?.metadata)
            }
        }
    }

    /**
     * These overrides are the targets of the content's see-more callbacks, and each one triggers a
     * single generated action out of this screen.
     */
    override fun goToUnifiedMasterTypesScreen() {
        findNavController().navigateSafe(
            navDirections = ProfessionalsFiltersScreenDirections.actionProfessionalsFiltersScreenToProfsUnifiedMasterTypesScreen()
        )
    }

    override fun goToSubCategoriesScreen() {
        findNavController().navigateSafe(
            navDirections = ProfessionalsFiltersScreenDirections.actionProfessionalsFiltersScreenToProfsSubCategoriesScreen()
        )
    }

    override fun goToAreasScreen() {
        findNavController().navigateSafe(
            navDirections = ProfessionalsFiltersScreenDirections.actionProfessionalsFiltersScreenToProfsAreasScreen()
        )
    }
}
