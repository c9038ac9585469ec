/*
 * Shows property search results on a map, as a Compose screen hosted in a fragment that extends
 * the shared results screen and reuses its view model, ad and favorite handlers. Both the system
 * back press and the on-screen back button navigate up. The filters button logs an analytics
 * event, then navigates to the filters destination. Saving a search goes through the inherited
 * launcher: one branch opens a modal bottom sheet drawn over the map, and the other logs an event
 * and hands off to the parent's saved-search flow.
 */
package gr.xe.android.property.results.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import gr.xe.android.analytics.logEvent
import gr.xe.android.login.sharedpreferences.getUserEmail
import gr.xe.android.premium.viewmodel.PremiumViewModel
import gr.xe.android.property.results.PropertyResultsScreen
import gr.xe.android.property.results.formattedRecommendedTitle
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.android.savedsearch.R
import gr.xe.android.savedsearch.view.CreateSavedSearchBottomSheet
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.navigation.navigateSafe
import gr.xe.androidx.view.Screen
import kotlinx.coroutines.launch

class PropertyResultsMapScreen(
    injectedViewModel: PropertyViewModel? = null,
    injectedPremiumViewModel: PremiumViewModel? = null,
) : PropertyResultsScreen(
    injectedViewModel = injectedViewModel,
    injectedPremiumViewModel = injectedPremiumViewModel
), Screen {

    private fun goToFiltersScreen() {
        // The event is logged only while the fragment has a context, but navigation runs either
        // way.
        context?.let {
            it.logEvent("MapListing", "Filters", "Opened", "")
        }
        val actionToPropertyFiltersScreen = PropertyResultsMapScreenDirections.actionPropertyResultsMapScreenToPropertyFiltersScreen()
        findNavController().navigateSafe(actionToPropertyFiltersScreen)
    }

    private fun goToPreviousScreen() {
        findNavController().navigateUp()
    }

    private fun setupClickListeners() {
        // Passing the fragment as lifecycle owner ties the callback to its lifecycle, so it stops
        // handling back presses once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            goToPreviousScreen()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        // Passing true skips the partially expanded state, so show() opens the sheet fully
        // expanded. The sheet starts hidden.
        val skipPartiallyExpandedState = rememberModalBottomSheetState(true)
        // show() and hide() are suspending animations, so they run in this composition-bound
        // scope, which is cancelled when the content leaves composition.
        val scope = rememberCoroutineScope()

        PropertyTheme {
            PropertyResultsMapContent(
                viewModel = viewModel,
                onClickBack = ::goToPreviousScreen,
                onClickSaveSearch = {
                    savedSearchLauncher.launch(
                        ifUsingNewPlatform = { scope.launch { skipPartiallyExpandedState.show() } },
                        ifUsingOldPlatform = ::goToCreateSavedSearch,
                    )
                },
                onClickFilters = ::goToFiltersScreen,
                onAdClicked = ::onAdSelected,
                onFavoriteClicked = ::onFavoriteClicked
            )
            // The sheet is composed only while visible. When hide() finishes, isVisible turns
            // false and the sheet is removed.
            if (skipPartiallyExpandedState.isVisible) {
                XeTheme {
                    val context = LocalContext.current
                    // remember keeps one derived state across recompositions, and derivedStateOf
                    // recomputes the title only when snapshot state read inside it changes.
                    val recommendedTitle by remember {
                        derivedStateOf {
                            viewModel.filterValues.formattedRecommendedTitle(context)
                        }
                    }
                    CreateSavedSearchBottomSheet(
                        state = skipPartiallyExpandedState,
                        isInProgress = false,
                        onDismissRequest = {
                            scope.launch {
                                skipPartiallyExpandedState.hide()
                            }
                        },
                        onSelectedSavedSearchTitleChanged = { },
                        onSelectedNotificationFrequencyChanged = { },
                        onSelectedDestinationsChanged = { },
                        email = context.getUserEmail(),
                        title = recommendedTitle,
                        description = stringResource(R.string.property_saved_search_description)
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back callback is registered here, once the view exists, rather than during
        // composition.
        setupClickListeners()
    }

    /**
     * Adds a map-specific analytics event before the parent's saved-search flow runs. This is the
     * path taken by the old-platform branch of the launcher.
     */
    override fun goToCreateSavedSearch() {
        context?.let {
            it.logEvent("MapListing", "SaveSearch", "", "Map")
        }
        super.goToCreateSavedSearch()
    }
}
