/*
 * Base fragment for the property results screens. It takes the shared property view model from the
 * activity unless one is injected, and it keeps its own premium view model. It reads a
 * place-to-area mapping from an asset off the main thread, and it routes ad taps, favorite clicks
 * and saved-search creation through navigation. On each resume it refreshes metadata and runs the
 * premium check, and when that check completes, favorites are reloaded or cleared. Each time a new
 * view lifecycle appears, it observes premium results to drop premium filters and watches for
 * failures when removing favorites.
 */
package gr.xe.android.property.results

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import gr.xe.android.adactions.savedsearch.view.CreateSavedSearchScreenDirections
import gr.xe.android.login.DefaultUserAccessHandler
import gr.xe.android.login.UserAccessHandler
import gr.xe.android.login.flow.startLoginFlow
import gr.xe.android.login.sharedpreferences.LoginSharedPreferencesObserver
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.login.sharedpreferences.loginObserver
import gr.xe.android.premium.viewmodel.PremiumViewModel
import gr.xe.android.property.PropertyNavigationGraphDirections
import gr.xe.android.property.mobileapi.savedsearch.toFiltersMobileApi
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.android.savedsearch.view.NewOrOldPlatformSavedSearchLauncher
import gr.xe.android.savedsearch.view.newAndOldPlatformSavedSearchLauncher
import gr.xe.android.uikit.view.BottomNavFragment
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.navigation.navigateSafe
import gr.xe.androidx.toast.showToast
import gr.xe.kotlinx.json.json
import gr.xe.kotlinx.request.Success
import gr.xe.kotlinx.request.isFailure
import gr.xe.kotlinx.request.isSuccess
import gr.xe.shared.data.verticals.BusinessVertical
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

/**
 * Asset file read by readAreasToPlaceMappingFromFile. It must hold a JSON list of AreaToPlace
 * entries.
 */
const val kAreasToPlaces = "areas_to_place_mapping.json"

/**
 * Base class that ties together common functionality of the property results screens.
 */
abstract class PropertyResultsScreen constructor(
    @LayoutRes contentLayoutId: Int = 0,
    injectedViewModel: PropertyViewModel? = null,
    injectedPremiumViewModel: PremiumViewModel? = null,
    showBottomNavigation: Boolean = true
) : BottomNavFragment(contentLayoutId, showBottomNavigation),
    UserAccessHandler by DefaultUserAccessHandler(BusinessVertical.Property) {

    /**
     * Without injection, the instance is scoped to the activity, so screens in the same activity
     * share it. With injection, the factory returns the given instance for whatever class is
     * requested.
     */
    val viewModel: PropertyViewModel by when (injectedViewModel) {
        null -> activityViewModels<PropertyViewModel>()
        // The injected view model is kept in a fresh ViewModelStore, not in a retained one.
        else -> createViewModelLazy(
            PropertyViewModel::class,
            { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = injectedViewModel as T
                }
            }
        )
    }

    /**
     * Without injection, the instance is scoped to this fragment, so each results screen keeps its
     * own premium check state.
     */
    protected val premiumViewModel: PremiumViewModel by when (injectedPremiumViewModel) {
        null -> viewModels<PremiumViewModel>(
            ownerProducer = { this }
        )
        // The injected view model is kept in a fresh ViewModelStore, not in a retained one.
        else -> createViewModelLazy(
            PremiumViewModel::class,
            { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        injectedPremiumViewModel as T
                }
            }
        )
    }

    /**
     * Whenever the saved-search flow reports whether the search is saved, that flag is forwarded
     * to the view model.
     */
    val savedSearchLauncher: NewOrOldPlatformSavedSearchLauncher by newAndOldPlatformSavedSearchLauncher { searchIsSaved ->
        viewModel.onIsSearchSavedChanged(searchIsSaved)
    }

    /**
     * Assigned by the coroutine started in onCreate. It must be set before goToCreateSavedSearch
     * reads it, or the access throws.
     */
    private lateinit var placesToAreas: Map<String, String>

    /**
     * The ad travels through the login flow and comes back here, so the same favorite click runs
     * again after login.
     */
    private val loginActivityLauncherForFavorite = startLoginFlow<PropertyAd> { ad ->
        onFavoriteClicked(ad)
    }

    /**
     * When a login happens, the new access token is used to reload favorites.
     */
    private val loginObserver: LoginSharedPreferencesObserver? by loginObserver(onLogin = { accessToken ->
        viewModel.getFavorites(accessToken)
    })

    /**
     * When the premium check has completed, favorites are refreshed.
     */
    private fun executeCheckForUserPremium() =
        premiumViewModel.checkForUserPremium(
            context = context,
            onComplete = ::updateFavorites
        )

    /**
     * If the context is null or the user is logged out, favorites are cleared. If the user is
     * logged in but getToken gives null, nothing happens.
     */
    internal fun updateFavorites() {
        if (context?.isLoggedIn() == true) {
            context?.getToken()?.let { token -> viewModel.getFavorites(token) }
        } else {
            viewModel.clearFavorites()
        }
    }

    private fun goToFavoritesScreen(adId: String) {
        val action = PropertyNavigationGraphDirections
            .actionPropertyResultsScreenToPropertyFavoritesScreen(
                adId = adId
            )

        findNavController().navigateSafe(action)
    }

    private fun goToUniquePropertiesScreen(groupId: String) {
        val action = PropertyNavigationGraphDirections
            .actionPropertyResultsScreenToPropertyUniqueAdsScreen(groupId)
        findNavController().navigateSafe(action)
    }

    /**
     * Returns null and registers nothing when there is no view lifecycle owner.
     */
    private fun observeAll(owner: LifecycleOwner?) = owner?.apply {
        observe(premiumViewModel.premiumCheckResult) {
            // The cast holds because isSuccess was checked first. Only a confirmed non-premium
            // result clears the premium filters, and the results are searched again.
            if (it.isSuccess && !(it as Success).value.isUserPremium) {
                viewModel.clearPremiumFilters(needNewSearch = true)
            }
        }
        observe(viewModel.removeFromFavoritesResult) {
            // A null result or a successful one is ignored; only a failure shows the toast.
            if (it?.isFailure == true) showToast(gr.xe.android.uikit.R.string.something_went_wrong)
        }
    }

    /**
     * Each entry maps its placeId to its areaId, so {"legacy_area_id":"A","place_id":"P"} yields
     * "P" to "A". If two entries share a placeId, the later one wins. A missing activity or an
     * IOException gives an empty map, but decoding errors are not caught.
     */
    internal fun readAreasToPlaceMappingFromFile(): Map<String, String> = try {
        activity?.assets?.open(kAreasToPlaces)?.readBytes()?.let { bytes ->
            val content = String(bytes, Charsets.UTF_8)
            json.decodeFromString<List<AreaToPlace>>(content).associate { it.placeId to it.areaId }
        } ?: emptyMap()
    } catch (_: IOException) {
        emptyMap()
    }

    /**
     * An ad goes to details if it has a null or empty groupId, or if it is sponsored. For example,
     * a non-sponsored ad with groupId "g1" opens the unique properties screen for "g1".
     */
    fun onAdSelected(selectedAd: PropertyAd) {
        if (selectedAd.groupId.isNullOrEmpty() || selectedAd.isSponsored) {
            goToAdDetails(selectedAd)
        } else {
            goToUniquePropertiesScreen(selectedAd.groupId)
        }
    }

    /**
     * If there is no context, the login check is skipped. A logged-out user starts the login flow
     * and the method returns at once. An ad with a null id does nothing.
     */
    fun onFavoriteClicked(ad: PropertyAd) {
        context?.let {
            if (!it.isLoggedIn())
                return loginActivityLauncherForFavorite.launch(ad)
        }

        val adId = ad.id ?: return

        goToFavoritesScreen(adId)
    }

    fun goToAdDetails(selectedAd: PropertyAd) {
        // Reading the current destination first stops a second details screen from being pushed on
        // top of the first.
        if (findNavController().currentDestination?.id == gr.xe.android.property.R.id.propertyAdDetailsScreen) {
            // GUARD: Prevent navigation while the ad details screen is already shown
            return
        }

        // The selected ad is stored in the shared view model before navigating, so it is set while
        // the details graph opens.
        viewModel.onSelectedAdChanged(selectedAd)
        val action = PropertyNavigationGraphDirections
            .actionPropertyResultsScreenToPropertyDetailsNavigationGraph(
                adId = selectedAd.id
            )
        findNavController().navigateSafe(action)
    }

    /**
     * Place ids in the current filters are turned into area ids through placesToAreas.
     */
    protected open fun goToCreateSavedSearch() {
        val action = CreateSavedSearchScreenDirections.actionGoToCreateSavedSearchScreen(
            viewModel.filterValues.toFiltersMobileApi(placesToAreas),
            vertical = BusinessVertical.Property
        )
        findNavController().navigateSafe(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.let { viewModel.setMetadata(it.metadata) }
        // Reading the file is moved to the IO dispatcher inside lifecycleScope, so it is cancelled
        // if the fragment is destroyed first.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                placesToAreas = readAreasToPlaceMappingFromFile()
            }
        }

        // This LiveData emits for each new view and null between views, so observers attach to
        // each view's lifecycle instead of the fragment's.
        observe(this.viewLifecycleOwnerLiveData) {
            observeAll(it)
        }
    }

    override fun onResume() {
        super.onResume()

        context?.let { viewModel.setMetadata(it.metadata) }
        // Runs on every resume; when the check completes, it calls updateFavorites.
        executeCheckForUserPremium()
    }

    /**
     * Serial names match the JSON keys; areaId becomes the map value and placeId the key.
     */
    @Serializable
    data class AreaToPlace(
        @SerialName("legacy_area_id")
        val areaId: String,
        @SerialName("place_id")
        val placeId: String,
    )
}
