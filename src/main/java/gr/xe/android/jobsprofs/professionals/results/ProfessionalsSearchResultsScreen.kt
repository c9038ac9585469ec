/*
 * Shows the professionals search results as a fragment that draws Compose content and supplies the
 * professionals-specific parts of the shared results screen. Its three view models come from
 * activity-scoped delegates. The main one is built from a saved state handle and the categories
 * view model. onCreate sets up the category manager and metadata, then starts lifecycle-bound work
 * for favorites, hidden flags and specialties. It also watches each view lifecycle so that hide
 * and unhide results appear as toasts. Navigation to filters, ad details and the saved-search flow
 * goes through the nav controller.
 */
package gr.xe.android.jobsprofs.professionals.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.navigation.fragment.findNavController
import gr.xe.android.adactions.savedsearch.view.CreateSavedSearchScreenDirections
import gr.xe.android.adactions.savedsearch.view.createSavedSearchLauncher
import gr.xe.android.analytics.logEvent
import gr.xe.android.jobsprofs.ProfessionalsNavigationGraphDirections
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.professionals.viewmodel.ProfessionalsAdDetailsViewModel
import gr.xe.android.jobsprofs.professionals.viewmodel.ProfessionalsViewModel
import gr.xe.android.jobsprofs.professionals.viewmodel.categories.DefaultJobsProfsCategoriesViewModel
import gr.xe.android.jobsprofs.shared.results.JobsProfsResultsScreen
import gr.xe.android.jobsprofs.shared.viewmodel.JobsProfsAdActionsViewModel
import gr.xe.android.jobsprofs.shared.viewmodel.categories.JobsProfsCategoriesViewModel
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.fragment.activityViewModels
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
import gr.xe.shared.domain.hide.HideAdResult
import gr.xe.shared.domain.search.model.ProfessionalsAd
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.setupCategoryManager
import gr.xe.android.uikit.R as UiKitR

/**
 * Every constructor argument defaults to null and goes to a view-model delegate, and the ad
 * actions one also goes to the base class.
 */
class ProfessionalsSearchResultsScreen (
    injectedViewModel: ProfessionalsViewModel? = null,
    injectedAdActionsViewModel: JobsProfsAdActionsViewModel? = null,
    injectedAdDetailsViewModel: ProfessionalsAdDetailsViewModel? = null,
    injectedJobsProfsCategoriesViewModel: DefaultJobsProfsCategoriesViewModel? = null,
): JobsProfsResultsScreen<ProfessionalsAd>(
    BusinessVertical.Professionals,
    injectedAdActionsViewModel = injectedAdActionsViewModel,
), Screen {

    private val jobsProfsCategoriesViewModel: JobsProfsCategoriesViewModel by
        activityViewModels<DefaultJobsProfsCategoriesViewModel>(injectedJobsProfsCategoriesViewModel)

    /**
     * The factory reads the categories view model, so that delegate is resolved whenever this
     * factory builds the professionals view model.
     */
    internal val viewModel: ProfessionalsViewModel by activityViewModels(injectedViewModel) { extras ->
        ProfessionalsViewModel(
            extras.createSavedStateHandle(),
            jobsProfsCategoriesViewModel = jobsProfsCategoriesViewModel
        )
    }

    private val adDetailsViewModel: ProfessionalsAdDetailsViewModel by
        activityViewModels(injectedAdDetailsViewModel)

    /**
     * This is a getter, so each access builds a new direction from whatever filter values the view
     * model holds at that moment, not at construction.
     */
    internal val createSavedSearchAction get() = CreateSavedSearchScreenDirections
        .actionGoToCreateSavedSearchScreen(
            viewModel.filterValuesMobileApi,
            BusinessVertical.Professionals,
        )

    /**
     * The function reference defers building the direction until the launcher asks for it. The
     * saved-or-not outcome is passed back to the view model.
     */
    internal val createSavedSearchLauncher by createSavedSearchLauncher(
        navigationActionProducer = ::createSavedSearchAction,
        onIsSearchSavedChanged = { viewModel.onIsSearchSavedChanged(it) }
    )

    /**
     * When the view lifecycle owner is null, nothing is observed and null is returned.
     */
    private fun LifecycleOwner?.observeAll() = this?.apply {
        observeHideAdResult()
    }

    private fun LifecycleOwner.observeHideAdResult(): LifecycleOwner {
        // A null status is skipped. A status that is neither success nor failure shows nothing.
        observe(viewModel.hideAdResult) { status: Status<HideAdResult>? ->
            if (status != null) {
                if (status.isSuccess) {
                    // The cast relies on isSuccess being true only for a Success. The toast text
                    // depends on whether the ad ended up hidden or visible.
                    val result = (status as Success).value
                    showSingleToast(
                        if (result.isHidden) UiKitR.string.hide_ad_success_message
                        else UiKitR.string.unhide_ad_success_message
                    )
                }
                if (status.isFailure) {
                    showSingleToast(UiKitR.string.something_went_wrong)
                }
            }
        }
        return this
    }

    /**
     * Filters and sorting are cleared first, then the previous result list is cleared.
     */
    override fun clearPreviousSearchSelections() {
        viewModel.clearFiltersAndSortingNotInHomeScreen()

        viewModel.clearSearchResults()
    }

    override fun goToFiltersScreen() {
        findNavController().navigateSafe(
            ProfessionalsSearchResultsScreenDirections
                .actionProfessionalsResultsScreenToProfessionalsFiltersScreen()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupCategoryManager(CategoryManager.MainCategory.Jobs)
        context?.let { viewModel.setMetadata(it.metadata) }

        // This block is tied to RESUMED, while the specialties block below is tied to CREATED.
        launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            updateFavorites()
            updateHidden()
        }

        // Specialties are loaded from CREATED onwards, so they keep arriving while the screen is
        // stopped but the fragment still exists.
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            updateSpecialtiesBlock(this@ProfessionalsSearchResultsScreen)
        }

        // Each new view lifecycle owner gets its own hide-result observer. The null value emitted
        // when a view is destroyed is passed through observeAll, which does nothing with it.
        observe(viewLifecycleOwnerLiveData) { it.observeAll() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        JobsProfsTheme {
            ProfessionalsSearchResultsContent(screen = this@ProfessionalsSearchResultsScreen)
        }
    }

    /**
     * Inside this extension override, the copy call resolves to the data class's member copy,
     * because members win over extensions with a matching signature, so it does not call itself.
     */
    override fun ProfessionalsAd.copy(
        isFavorite: Boolean,
        favoriteListId: String?,
        isHidden: Boolean
    ): ProfessionalsAd = copy(
        isFavorite = isFavorite,
        favoriteListId = favoriteListId,
        isHidden = isHidden,
    )

    override fun goToAdDetailsScreen(ad: ProfessionalsAd) {
        val currentDestination = findNavController().currentDestination

        // This guard skips navigation when the details screen is already showing, for example
        // after a second tap on an ad.
        if (currentDestination != null &&
            currentDestination.id == R.id.professionalsAdDetailsScreen
        ) return

        // The selected ad is handed to the details view model before navigating, and only its id
        // travels in the direction.
        adDetailsViewModel.onSelectedAdChanged(ad)
        val direction = ProfessionalsNavigationGraphDirections
            .actionProfessionalsResultsScreenToProfessionalsDetailsNavigationGraph(ad.id)

        findNavController().navigateSafe(direction)
    }

    /**
     * Nothing happens and null is returned when the fragment has no context. A missing ad id
     * becomes an empty string in both calls.
     */
    override fun hideOrUnHideAd(ad: ProfessionalsAd) = context?.let { context ->

        val isHidden = viewModel.isAdHidden(adId = ad.id.orEmpty())

        // isHidden was read before the request, so the logged action reflects the state before the
        // toggle. An ad that was hidden logs "Selected".
        performActionWithFreshTokens {
            viewModel.hideOrUnHideAd(
                accessToken = it,
                adId = ad.id.orEmpty()
            )
            context.logEvent(
                screen = SCREENNAME,
                category = "HideAd",
                action = if (isHidden) "Selected" else "UnSelected",
                label = "AdDetail"
            )
        }
    }
}
