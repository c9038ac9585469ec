/*
 * Shows Jobs search results by plugging Jobs-specific view models and navigation into the shared
 * JobsProfsResultsScreen base and rendering the content with Compose. onCreate sets the Jobs
 * category manager and passes context metadata to JobsViewModel. It refreshes favourites and
 * hidden ads on every resume, refreshes specialties while created, and attaches the hide-ad
 * observer to each new view lifecycle. JobsViewModel is activity-scoped and built with the
 * activity-scoped specialties view model, while the saved-search view model is fragment-scoped.
 * Hide/unhide and saved-search creation both send an OAuth access token.
 */
package gr.xe.android.jobsprofs.jobs.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.navigation.fragment.findNavController
import gr.xe.android.analytics.logEvent
import gr.xe.android.events.screenview.screenViewEvent
import gr.xe.android.jobsprofs.JobsNavigationGraphDirections
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsAdDetailsViewModel
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.android.jobsprofs.jobs.viewmodel.specialties.JobsSpecialtiesViewModel
import gr.xe.android.jobsprofs.shared.results.JobsProfsResultsScreen
import gr.xe.android.jobsprofs.shared.viewmodel.JobsProfsAdActionsViewModel
import gr.xe.android.jobsprofs.shared.viewmodel.categories.JobsProfsCategoriesViewModel
import gr.xe.android.login.oauth.getOauthState
import gr.xe.android.savedsearch.view.savedSearchLauncher
import gr.xe.android.savedsearch.viewmodel.jobs.JobsSavedSearchViewModel
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.R as UiKitR
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.fragment.activityViewModels
import gr.xe.androidx.fragment.viewModels
import gr.xe.androidx.lifecycle.launchAndRepeatOnLifecycle
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.navigation.navigateSafe
import gr.xe.androidx.toast.showSingleToast
import gr.xe.androidx.view.Screen
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.Success
import gr.xe.kotlinx.request.isFailure
import gr.xe.kotlinx.request.isSuccess
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.events.base.model.Brand
import gr.xe.shared.domain.events.screenview.model.ScreenViewEvent
import gr.xe.shared.domain.hide.HideAdResult
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.search.model.JobsAd
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.setupCategoryManager

/**
 * [Fragment] showing Jobs search results.
 */
class JobsSearchResultsScreen(
    injectedViewModel: JobsViewModel? = null,
    injectedAdActionsViewModel: JobsProfsAdActionsViewModel? = null,
    injectedAdDetailsViewModel: JobsAdDetailsViewModel? = null,
    injectedSavedSearchViewModel: JobsSavedSearchViewModel? = null,
) :
    JobsProfsResultsScreen<JobsAd>(
        BusinessVertical.Jobs,
        injectedAdActionsViewModel = injectedAdActionsViewModel
    ),
    Screen {

    /**
     * The factory gives the search view model a saved-state handle from the creation extras and
     * the specialties view model below, so both share the same specialty data.
     */
    val viewModel: JobsViewModel by activityViewModels(injectedViewModel) { extras ->
        JobsViewModel(
            extras.createSavedStateHandle(),
            jobsSpecialtiesViewModel = jobsSpecialtiesViewModel
        )
    }

    private val jobsSpecialtiesViewModel: JobsProfsCategoriesViewModel by activityViewModels<JobsSpecialtiesViewModel>()

    private val adDetailsViewModel: JobsAdDetailsViewModel by activityViewModels(injectedAdDetailsViewModel)

    /**
     * The token lambda reads the context on each call, so it yields an empty string once the
     * fragment has no context.
     */
    val savedSearchViewModel: JobsSavedSearchViewModel by viewModels(injectedSavedSearchViewModel) { extras ->
        JobsSavedSearchViewModel(
            extras.createSavedStateHandle(),
            getOAuthAccessToken = { context?.getOauthState()?.accessToken.orEmpty() }
        )
    }

    val savedSearchLauncher by savedSearchLauncher()

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        JobsProfsTheme {
            // The fragment itself is passed in, so the composable content can call back into its
            // navigation and ad actions.
            JobsSearchResultsScreenContent(this)
        }
    }

    /**
     * Tags this screen's view event as the Jobs search results screen under the XE brand.
     */
    val screenViewEvent: ScreenViewEvent? by screenViewEvent(
        { gr.xe.shared.domain.events.screenview.model.Screen.Jobs.SearchResults },
        Brand.XE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCategoryManager(CategoryManager.MainCategory.Jobs)
        // Metadata is set only if a context is already attached at this point.
        context?.let { viewModel.setMetadata(it.metadata) }

        // The block runs again each time the screen reaches RESUMED, so coming back from another
        // screen refreshes favourite and hidden flags.
        launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            updateFavorites()
            updateHidden()
        }
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) { viewModel.updateSpecialties() }
        // A view lifecycle owner is emitted each time the view is created, so the hide observer is
        // attached again to each new view.
        observe(viewLifecycleOwnerLiveData, ::observeAll)
    }

    private fun observeAll(lifecycleOwner: LifecycleOwner?): LifecycleOwner? {
        lifecycleOwner?.observeHideAdResult()
        return lifecycleOwner
    }

    private fun LifecycleOwner.observeHideAdResult(): LifecycleOwner = apply {
        // Null statuses are ignored, and a status that is neither success nor failure shows no
        // toast; a success with isHidden true shows the hide message, false the unhide message.
        observe(viewModel.hideAdResult) { it: Status<HideAdResult>? ->
            if (it == null) return@observe
            when {
                it.isSuccess -> {
                    showSingleToast(
                        if ((it as Success<HideAdResult>).value.isHidden) {
                            UiKitR.string.hide_ad_success_message
                        } else {
                            UiKitR.string.unhide_ad_success_message
                        }
                    )
                }

                it.isFailure -> {
                    showSingleToast(UiKitR.string.something_went_wrong)
                }
            }
        }
    }

    override fun goToAdDetailsScreen(ad: JobsAd) {
        // Skip if the ad details screen is already shown
        if (findNavController().currentDestination?.id == R.id.jobsAdDetailsScreen) return

        // The ad is stored in the shared details view model before navigating, so the details
        // graph already holds it when it opens.
        adDetailsViewModel.onSelectedAdChanged(ad)
        findNavController().navigateSafe(
            JobsNavigationGraphDirections.actionJobsResultsScreenToJobsDetailsNavigationGraph(ad.id)
        )
    }

    override fun goToFiltersScreen() {
        findNavController().navigateSafe(JobsSearchResultsScreenDirections.actionJobsResultsScreenToJobsFiltersScreen())
    }

    /**
     * Reset filters, sorting and search results
     */
    override fun clearPreviousSearchSelections() {
        // Clears filters and sorting first, then the results built from them.
        viewModel.clearFiltersAndSortingNotInHomeScreen()
        viewModel.clearSearchResults()
    }

    /**
     * Returns null and does nothing when no context is attached; a null ad id becomes an empty
     * string.
     */
    override fun hideOrUnHideAd(ad: JobsAd): Unit? =
        context?.let { context ->
            val selected = viewModel.isAdHidden(ad.id.orEmpty())
            performActionWithFreshTokens { accessToken ->
                viewModel.hideOrUnHideAd(accessToken, ad.id.orEmpty())
                context.logEvent(
                    SCREENNAME,
                    "HideAd",
                    if (selected) "Selected" else "UnSelected",
                    "AdDetail"
                )
            }
        }

    fun saveSearch(notificationDestinations: Set<NotificationDestination>?) {
        // Without a context or OAuth state the token is an empty string, and the request is still
        // made.
        val accessToken = context?.getOauthState()?.accessToken.orEmpty()

        savedSearchViewModel.createSavedSearch(
            notificationDestinations = notificationDestinations,
            filterValues = viewModel.filterValues,
            oAuthAccessToken = accessToken
        )
    }

    override fun JobsAd.copy(
        isFavorite: Boolean,
        favoriteListId: String?,
        isHidden: Boolean
    ): JobsAd {
        // Kotlin prefers members over extensions, so this resolves to JobsAd's own copy rather
        // than recursing into this override.
        return copy(
            isFavorite = isFavorite,
            favoriteListId = favoriteListId,
            isHidden = isHidden
        )
    }
}
