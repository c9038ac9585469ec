/*
 * Shows the Jobs saved-searches list as a Fragment whose Compose scaffold receives the fragment
 * itself and calls back into it to navigate or bail out. Both view models can be injected through
 * the constructor, in which case each is handed out unchanged from its own fresh store. Otherwise
 * the saved-search model is fragment-scoped, while JobsViewModel is activity-scoped and built with
 * the activity-scoped specialties model. Opening a search copies its filter values into
 * JobsViewModel before moving to the results screen.
 */
package gr.xe.android.my.view.savedsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import gr.xe.android.events.screenview.screenViewEvent
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.android.jobsprofs.jobs.viewmodel.specialties.JobsSpecialtiesViewModel
import gr.xe.android.jobsprofs.shared.viewmodel.categories.JobsProfsCategoriesViewModel
import gr.xe.android.my.view.savedsearch.mapping.setFiltersFrom
import gr.xe.android.savedsearch.viewmodel.jobs.JobsSavedSearchViewModel
import gr.xe.android.uikit.R
import gr.xe.android.uikitv2.theme.jobs.JobsTheme
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.navigation.navigateSafe
import gr.xe.androidx.toast.showSingleToast
import gr.xe.androidx.view.Screen
import gr.xe.shared.domain.events.base.model.Brand
import gr.xe.shared.domain.events.screenview.model.ScreenViewEvent
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class JobsSavedSearchesListScreen(
    injectedViewModel: JobsViewModel? = null,
    injectedSavedSearchViewModel: JobsSavedSearchViewModel? = null,
) : Fragment(), Screen {

    // An injected view model is served as-is from its own store instead of being created
    internal val savedSearchViewModel: JobsSavedSearchViewModel by if (injectedSavedSearchViewModel != null) {
        // The factory returns the same injected instance, so no saved state or token provider is
        // wired in on this path.
        createViewModelLazy(
            JobsSavedSearchViewModel::class,
            storeProducer = { ViewModelStore() },
            factoryProducer = { viewModelFactory { initializer { injectedSavedSearchViewModel } } },
        )
    } else {
        // Scoped to this fragment and built with this fragment's SavedStateHandle and an
        // access-token provider bound to it.
        viewModels<JobsSavedSearchViewModel>(factoryProducer = {
            viewModelFactory {
                initializer {
                    JobsSavedSearchViewModel(
                        createSavedStateHandle(),
                        getOAuthAccessToken = AccessTokenProvider(this@JobsSavedSearchesListScreen),
                    )
                }
            }
        })
    }

    /**
     * Requested as JobsSpecialtiesViewModel but typed as its JobsProfsCategoriesViewModel base,
     * which is the type JobsViewModel's constructor takes.
     */
    private val jobsSpecialtiesViewModel: JobsProfsCategoriesViewModel by activityViewModels<JobsSpecialtiesViewModel>()

    internal val viewModel: JobsViewModel by if (injectedViewModel == null) {
        // The activity scope means other fragments of the activity that ask for JobsViewModel the
        // same way get this instance.
        activityViewModels<JobsViewModel>(factoryProducer = {
            viewModelFactory {
                initializer {
                    JobsViewModel(
                        createSavedStateHandle(),
                        jobsSpecialtiesViewModel = jobsSpecialtiesViewModel,
                    )
                }
            }
        })
    } else {
        createViewModelLazy(
            JobsViewModel::class,
            storeProducer = { ViewModelStore() },
            factoryProducer = { viewModelFactory { initializer { injectedViewModel } } },
        )
    }

    val screenViewEvent: ScreenViewEvent? by screenViewEvent(
        screenProvider = JobsSavedSearchesScreenProvider,
        brand = Brand.XE,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every new view lifecycle owner starts its own collection in that owner's scope.
        observe(viewLifecycleOwnerLiveData) { owner ->
            owner!!.lifecycleScope.launch {
                // Collection starts once the view lifecycle reaches CREATED and is cancelled when
                // that view is destroyed. The empty block discards every value, so the only effect
                // is that the flow stays collected while a view exists.
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.jobsProfsCategories.collectLatest { }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = setContent {
        JobsTheme {
            JobsSavedSearchesListScaffold(this)()
        }
    }

    /**
     * Only the first destination is checked. For [Email, other], its address is returned. For
     * [other, Email], or for a null or empty list, the result is null.
     */
    internal val JobsSavedSearch.savedSearchUserEmail: String?
        get() = (notificationDestinations?.firstOrNull() as? NotificationDestination.Email)?.to

    internal fun goToJobsResultsScreen(savedSearch: JobsSavedSearch? = null) {
        val action = JobsSavedSearchesListScreenDirections
            .actionJobsSavedSearchesListScreenToJobsResultsScreen()
        // Filters are applied before navigating. With no saved search, null filter values are
        // passed.
        viewModel.setFiltersFrom(savedSearch?.jobsFilterValues)
        findNavController().navigateSafe(action)
    }

    /**
     * Shows a toast and then closes the whole host activity, not just this fragment.
     */
    internal fun goToPreviousScreenWithError() {
        showSingleToast(R.string.oops_something_went_wrong)
        activity?.finish()
    }
}
