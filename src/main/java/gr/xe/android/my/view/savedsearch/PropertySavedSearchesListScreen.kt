/*
 * Shows the user's saved property searches as a paged Compose list inside a Fragment and sends
 * item actions to the property results screen. A saved-search view model supplies the paged list.
 * It is either built here from the saved-state handle and an access-token provider, or passed in
 * through the constructor. Clicking, editing or the primary action first copies the chosen
 * search's filters into the activity-scoped PropertyViewModel and then navigates. A screen-view
 * event is also exposed for tracking.
 */
package gr.xe.android.my.view.savedsearch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.createSavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import gr.xe.android.events.screenview.screenViewEvent
import gr.xe.android.login.oauth.getOauthState
import gr.xe.android.my.view.savedsearch.mapping.setFiltersFrom
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.android.savedsearch.view.property.PropertySavedSearchesListContent
import gr.xe.android.savedsearch.view.property.PropertySavedSearchesListTopBar
import gr.xe.android.savedsearch.viewmodel.property.PropertySavedSearchViewModel
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.navigation.navigateSafe
import gr.xe.androidx.view.Screen
import gr.xe.androidx.viewmodel.factory
import gr.xe.shared.domain.events.base.model.Brand
import gr.xe.shared.domain.events.screenview.model.ScreenViewEvent
import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch
import gr.xe.shared.domain.events.screenview.model.Screen as TrackedScreen

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
internal class PropertySavedSearchesListScreen(
    injectedSavedSearchViewModel: PropertySavedSearchViewModel? = null,
) : Fragment(), Screen {

    /**
     * The source is picked once, when the delegate is built. With no injected instance, viewModels
     * scopes a new one to this fragment through the factory below.
     */
    private val savedSearchViewModel: PropertySavedSearchViewModel by when {
        // An injected view model lives in its own store and is handed out as is
        injectedSavedSearchViewModel != null -> createViewModelLazy(
            PropertySavedSearchViewModel::class,
            { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    /**
                     * Ignores modelClass and casts the injected instance to T. This only holds
                     * because the lazy above always requests PropertySavedSearchViewModel.
                     */
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return injectedSavedSearchViewModel as T
                    }
                }
            }
        )
        else -> viewModels {
            // The token lambda reads the context on every call. If the fragment is detached or
            // there is no OAuth state, orEmpty turns the null into an empty string instead of
            // throwing.
            factory { extras ->
                PropertySavedSearchViewModel(
                    extras.createSavedStateHandle(),
                    getOAuthAccessToken = { context?.getOauthState()?.accessToken.orEmpty() }
                )
            }
        }
    }

    /**
     * Scoped to the activity rather than this fragment, so filters written here outlive this
     * screen once it navigates away.
     */
    private val propertyViewModel: PropertyViewModel by activityViewModels()

    /**
     * Delegated property: the tracked screen is built from whatever value screenViewEvent passes
     * to screenProvider, tagged with the XE brand.
     */
    val screenViewEvent: ScreenViewEvent? by screenViewEvent(
        screenProvider = { TrackedScreen.Property.SavedSearches(it) },
        brand = Brand.XE
    )

    /**
     * Apply, edit and add all open the same results destination; a chosen saved search's filters
     * are handed to the activity's PropertyViewModel, which the results read, before navigating.
     */
    private fun goToPropertyResultsScreen(savedSearch: PropertySavedSearch? = null) {
        val action =
            PropertySavedSearchesListScreenDirections.actionPropertySavedSearchesListScreenToPropertyResultsScreen()
        // The primary action calls with no argument, so a null filter set is passed here. Filters
        // are written before navigating so the destination finds them already in place.
        propertyViewModel.setFiltersFrom(savedSearch?.propertySearchFilters)
        findNavController().navigateSafe(action)
    }

    /**
     * setContent returns a View that hosts the Compose tree, which is why it can be the direct
     * result of onCreateView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        // onBackClick finishes the whole activity rather than popping this fragment off
        // the back stack.
        XeTheme {
            // The Scaffold's inner padding reaches the list through Modifier.padding, keeping the
            // list clear of the top bar. The paging flow is collected inside the content lambda,
            // so the list recomposes as pages load.
            Scaffold(
                modifier = Modifier.enableLocators(),
                topBar = {
                    PropertySavedSearchesListTopBar(
                        onBackClick = { activity?.finish() }
                    )
                },
                content = {
                    val savedSearches = savedSearchViewModel.getSavedSearchesResult
                        .collectAsLazyPagingItems()
                    PropertySavedSearchesListContent(
                        modifier = Modifier.padding(it),
                        savedSearchesResult = savedSearches,
                        onItemDelete = {},
                        onItemClick = ::goToPropertyResultsScreen,
                        onItemEdit = ::goToPropertyResultsScreen,
                        onPrimaryAction = { goToPropertyResultsScreen() }
                    )

                }
            )
        }
    }
}
