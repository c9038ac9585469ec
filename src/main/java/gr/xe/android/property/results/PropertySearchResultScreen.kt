/*
 * Builds the property search results screen and a helper that writes a recommended title for a
 * saved search. The fragment draws PropertyResultsContent in Compose over the paged
 * viewModel.searchResult. On entering composition it copies the main view model's values into
 * tempViewModel. When places change it copies them back only if the selected places differ, then
 * refreshes the paged list. Saving a search goes through savedSearchLauncher, which either shows a
 * bottom sheet or calls goToCreateSavedSearch. The sheet's callback creates the saved search from
 * the main view model's filters and the current access token. The back button and system back both
 * navigate up, finishing the activity when nothing is left and otherwise clearing sorting, filters
 * and results.
 */
package gr.xe.android.property.results

import android.content.Context
import gr.xe.android.property.viewmodel.PropertyFilterValues
import gr.xe.android.savedsearch.R
import gr.xe.androidx.maps.LatLng
import gr.xe.androidx.maps.newLatLng
import gr.xe.shared.data.geoapi.placedetails.service.response.geoPlaceNames
import gr.xe.shared.data.mobileapi.ad.PropertyAdMobileApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import gr.xe.android.analytics.logEvent
import gr.xe.android.events.screenview.screenViewEvent
import gr.xe.android.login.oauth.getOauthState
import gr.xe.android.premium.viewmodel.PremiumViewModel
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.android.savedsearch.viewmodel.property.PropertySavedSearchViewModel
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.navigation.navigateSafe
import gr.xe.androidx.view.Screen
import gr.xe.shared.domain.events.base.model.Brand
import gr.xe.shared.domain.events.screenview.model.ScreenViewEvent
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Joins the transaction and property type title with an optional location, separated by " | ". One
 * place "A" gives "title | A". Two or more places give the multiple-areas text. No place names but
 * a master viewport gives the map-area text. Otherwise the result is the title alone.
 */
fun PropertyFilterValues.formattedRecommendedTitle(context: Context): String {
    val transactionType = context
        .getString(propertyTransactionType.resultsTitleText)
    val propertyType = context
        .getString(this.propertyType.resultsTitleText)
    val recommendedTitle = context
        .getString(
            R.string.saved_search_title_transactionType_propertyType,
            transactionType,
            propertyType
        )

    val geoPlaceNames: List<String>? = selectedPlaceDetails
        ?.geoPlaceNames
    val masterViewPort = selectedPlaceDetails?.masterViewPort

    val location: String? = when {
        // A single empty place name becomes null, so listOfNotNull drops it and no trailing
        // separator is written.
        geoPlaceNames != null && geoPlaceNames.size == 1 -> geoPlaceNames
            .first()
            .ifEmpty { null }

        geoPlaceNames != null && geoPlaceNames.size > 1 -> context
            .getString(R.string.multiple_areas)

        // This branch needs a null names list. A non-null empty list matches no branch above it,
        // so it yields no location even when a viewport exists.
        geoPlaceNames == null && masterViewPort != null -> context
            .getString(R.string.multiple_areas_map)


        else -> null
    }

    return listOfNotNull(recommendedTitle, location)
        .joinToString(separator = " | ")
}

/**
 * A missing latitude or longitude falls back to 0.0, so such an ad maps to coordinate (0, 0).
 */
internal val PropertyAdMobileApi.location: LatLng get() = newLatLng(latitude ?: .0, longitude ?: .0)

/**
 * Each injected view model that is not null replaces the default lookup. The main and premium ones
 * go to the parent, and bottom navigation is shown.
 */
internal class PropertySearchResultScreen(
    injectedViewModel: PropertyViewModel? = null,
    injectedTempViewModel: PropertyViewModel? = null,
    injectedPremiumModalViewModel: PremiumViewModel? = null,
    injectedSavedSearchViewModel: PropertySavedSearchViewModel? = null
) : PropertyResultsScreen(
    injectedViewModel = injectedViewModel,
    injectedPremiumViewModel = injectedPremiumModalViewModel,
    showBottomNavigation = true
), Screen {

    // tempViewModel holds place edits until refreshPlaces copies them into viewModel. An injected
    // instance lives in its own new ViewModelStore, and its factory returns that instance whatever
    // class is asked for.
    internal val tempViewModel: PropertyViewModel by when (injectedTempViewModel) {
        null -> viewModels<PropertyViewModel>()
        else -> createViewModelLazy(
            PropertyViewModel::class,
            storeProducer = { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = injectedTempViewModel as T
                }
            }
        )
    }

    internal val savedSearchViewModel: PropertySavedSearchViewModel by when (injectedSavedSearchViewModel) {
        null -> viewModels<PropertySavedSearchViewModel> {
            viewModelFactory {
                initializer {
                    // The access token is read each time the lambda runs, not when the view model
                    // is built. A missing token becomes an empty string.
                    PropertySavedSearchViewModel(createSavedStateHandle(), { requireContext().getOauthState().accessToken.orEmpty() })
                }
            }
        }
        else -> createViewModelLazy(
            PropertySavedSearchViewModel::class,
            storeProducer = { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = injectedSavedSearchViewModel as T
                }
            }
        )
    }

    // Screen-view event for the property search results screen under the XE brand.
    val screenViewEvent: ScreenViewEvent? by screenViewEvent(
        screenProvider = { gr.xe.shared.domain.events.screenview.model.Screen.Property.SearchResults },
        brand = Brand.XE
    )

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        PropertyTheme {
            val scope = rememberCoroutineScope()
            val sheetState = rememberModalBottomSheetState()
            // The same LazyPagingItems goes to the content and to refreshPlaces, so refresh()
            // reloads the list on screen.
            val places = viewModel.searchResult.collectAsLazyPagingItems()
            // The Unit key runs the copy once on entering composition, not on each recomposition.
            // Temp values therefore start equal to the main ones, and refreshPlaces sees no change
            // until places are edited.
            LaunchedEffect(Unit) {
                copyTempViewModelValues()
            }
            PropertyResultsContent(
                places = places,
                sheetState = sheetState,
                onBackClick = goBack,
                onFiltersClick = openFilters,
                onSaveSearchClick = { launchSaveSearch(scope, sheetState) },
                onPlacesChanged = { refreshPlaces(places) },
                onCreateSavedSearch = ::saveSearch
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // addCallback(this) ties the back callback to this fragment's lifecycle, so it stops
        // handling back presses once the fragment is destroyed.
        setupClickListeners()
    }

    override fun goToCreateSavedSearch() {
        // The analytics event is logged before the parent performs the navigation.
        context?.logEvent("Listing", "SaveSearch", "", "List")
        super.goToCreateSavedSearch()
    }

    /**
     * After login, the new platform shows the sheet; the old platform opens the create screen
     * through goToCreateSavedSearch.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    private fun launchSaveSearch(scope: CoroutineScope, state: SheetState) =
        savedSearchLauncher.launch(
            ifUsingNewPlatform = { scope.launch { state.show() } },
            ifUsingOldPlatform = ::goToCreateSavedSearch
        )

    // A getter that hands out a fresh function reference each time it is read.
    private val openFilters: () -> Unit get() = ::goToFiltersScreen

    private fun goToFiltersScreen() {
        context?.logEvent("Listing", "Filters", "Opened", "")
        findNavController().navigateSafe(
            PropertySearchResultScreenDirections.actionPropertyResultsScreenToPropertyFiltersScreen()
        )
    }

    /**
     * Creates a saved search from the current filters with the chosen notification destinations
     */
    private fun saveSearch(notificationDestinations: Set<NotificationDestination>) {
        // A null context and a missing token both end up as an empty token. The filters come from
        // the main view model, not the temp one.
        val accessToken = context?.getOauthState()?.accessToken
        savedSearchViewModel.createSavedSearch(
            notificationDestinations,
            viewModel.searchFilterValues,
            accessToken ?: ""
        )
    }

    // Does the same as a system back press.
    private val goBack: () -> Unit get() = { goToPreviousScreen { navigateUp() } }

    private fun setupClickListeners() {
        activity?.onBackPressedDispatcher?.addCallback(this) {
            goToPreviousScreen { navigateUp() }
        }
    }

    /**
     * Finishes the activity when there is nowhere to navigate back to,
     * otherwise clears the selections of this search
     */
    private fun goToPreviousScreen(navigate: NavController.() -> Boolean) {
        // navigateUp returns false when there is nothing to go back to. In that case the activity
        // finishes and the selections are left as they are.
        if (!findNavController().navigate()) {
            activity?.finish()
        } else {
            clearPreviousSearchSelections()
        }
    }

    private fun clearPreviousSearchSelections() {
        viewModel.clearSortingAndFiltersNotInHomeScreen()
        viewModel.clearSearchResults()
    }

    /**
     * Starts the temp view model from the values of the main view model
     */
    private fun copyTempViewModelValues() = tempViewModel.copyValuesFrom(viewModel)

    /**
     * Applies changed places from the temp view model and reloads the results
     */
    private fun refreshPlaces(places: LazyPagingItems<*>) {
        // Only the selected places are compared, so other temp changes are not applied here. If
        // the places are equal, nothing is copied or reloaded. The search is marked unsaved before
        // the copy, because the results no longer match a saved search.
        if (tempViewModel.selectedPlacesValue != viewModel.selectedPlacesValue) {
            viewModel.onIsSearchSavedChanged(false)
            viewModel.copyValuesFrom(tempViewModel)
            places.refresh()
        }
    }

}
