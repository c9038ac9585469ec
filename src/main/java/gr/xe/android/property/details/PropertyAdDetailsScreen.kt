/*
 * Shows one property ad, fetched by id, as Compose content that switches between loading, details
 * and error-then-back as the view model's selectedAd status changes. onCreate records an analytics
 * screen name, attaches observers to every new view lifecycle owner and starts the fetch.
 * onCreateView supplies the themed Compose tree, and onViewCreated registers the back handling. On
 * success the ad is converted and written into the shared AdManager and CategoryManager singletons
 * before it is rendered. The detail callbacks lead to the image gallery, the mortgage form,
 * external links, or notes behind the premium flow.
 */
package gr.xe.android.property.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.launch
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import gr.xe.android.login.sharedpreferences.metadataFor
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.login.sharedpreferences.isUserPremium
import gr.xe.android.premium.view.startPremiumFlow
import gr.xe.android.property.R
import gr.xe.android.property.model.toNorlavia
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.android.property.viewmodel.PropertyAdDetailsViewModel
import gr.xe.android.uikit.R as UikitR
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.navigation.navigateSafe
import gr.xe.androidx.toast.showToast
import gr.xe.androidx.view.Screen
import gr.xe.kotlinx.request.Failure
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.Success
import gr.xe.kotlinx.request.isFailure
import gr.xe.kotlinx.request.isRunning
import gr.xe.kotlinx.request.isSuccess
import java.io.IOException
import java.net.UnknownHostException
import norlavia.xe.bins.PropertyAdNorlavia
import norlavia.xe.managers.AdManager
import norlavia.xe.managers.AnalyticsManager
import norlavia.xe.managers.CategoryManager

class PropertyAdDetailsScreen(injectedAdDetailsViewModel: PropertyAdDetailsViewModel? = null) :
    PropertyAdDetailsBaseScreen(
        injectedAdDetailsViewModel = injectedAdDetailsViewModel,
        showBottomNavigation = false,
    ), Screen {
    private val args: PropertyAdDetailsScreenArgs by navArgs()
    private val premiumFlowLauncherForNotes = startPremiumFlow { if (context?.isUserPremium() == false) onNotesClicked() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getCurrentAdId()?.let {
            // Appends the ad id to the screen name, so an id of 42 yields "$screenName/42". With
            // no id, nothing is recorded here, and getAdDetails then shows an error.
            SCREENNAME = "$screenName/$it"
            AnalyticsManager.getInstannce().addScreen(SCREENNAME)
        }
        // viewLifecycleOwnerLiveData emits a new owner each time the view is recreated, so the
        // observers are attached again for each view lifecycle.
        observe(viewLifecycleOwnerLiveData) {
            it.observeAll()
        }
        // The fetch starts in onCreate, so it runs once per fragment instance, not once per view
        // recreation.
        getAdDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = setContent {
        PropertyTheme {
            PropertyAdDetailsScreenContent(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    @Composable
    fun PropertyAdDetailsMainContent(
        modifier: Modifier,
        state: ScrollState = rememberScrollState(),
    ) {
        // This status picks which of the blocks below renders. A null value, before anything is
        // emitted, renders none of them.
        val status = viewModel.selectedAd.observeAsState()
        val selectedAd = status.value

        if (selectedAd?.isRunning == true)
            PropertyAdDetailsContentLoading()

        if (selectedAd?.isSuccess == true) {
            val ad = (selectedAd as Success).value
            val adNorlavia = ad.toNorlavia(context)
            // This runs on every recomposition while the status is Success, so the singletons are
            // rewritten each time the content recomposes.
            setupAdManager(adNorlavia)
            PropertyAdDetailsContent(
                modifier = modifier,
                ad = ad,
                viewModel = viewModel,
                scrollState = state,
                onCoverImageClick = { goToFullSizeImagesScreen() },
                onNotesClick = { onNotesClicked() },
                onMortgageClick = ::goToMortgageFormScreen,
                onUriClick = ::openLink,
            )
        }
        // I/O failures, including unresolved hosts, map to the network error message and any other
        // error maps to the generic one. Both then pop the back stack.
        if (selectedAd?.isFailure == true) {
            (selectedAd as Failure).error.let { error ->
                showErrorAndGoBack(
                    if (error is UnknownHostException || error is IOException) {
                        UikitR.string.network_error
                    } else {
                        UikitR.string.something_went_wrong
                    }
                ) { it.popBackStack() }
            }
        }
    }

    /**
     * A request goes out only when the ad id, the Property metadata and a token all exist. A
     * missing id or missing metadata shows an error and goes back, but a missing token sends no
     * request and shows no error.
     */
    private fun getAdDetails() {
        val metadata = context?.metadataFor(BusinessVertical.Property)
        val adId = getCurrentAdId()
        if (adId != null && metadata != null) {
            val token = context?.getToken()
            if (token != null) {
                viewModel.getAdDetails(
                    id = adId,
                    metadata = metadata,
                    accessToken = token,
                    coroutineScope = lifecycleScope,
                )
            }
        } else {
            showErrorAndGoBack(UikitR.string.something_went_wrong) { it.popBackStack() }
        }
    }

    /**
     * The navigation argument takes priority. The "www_id" extra of the hosting activity's intent
     * is used only when the argument is null.
     */
    private fun getCurrentAdId(): String? = args.adId ?: activity?.intent?.extras?.getString("www_id")

    private fun goToFullSizeImagesScreen() {
        val action = PropertyAdDetailsScreenDirections
            .actionPropertyAdDetailsScreenToPropertyAdDetailsFullSizeImagesScreen()
        findNavController().navigateSafe(action)
    }

    fun goToMortgageFormScreen() {
        val action = PropertyAdDetailsScreenDirections
            .actionPropertyAdDetailsScreenToMortgageFormScreen()
        findNavController().navigateSafe(action)
    }

    /**
     * This is an extension on a nullable owner: when the owner is null, apply is skipped and
     * nothing is observed.
     */
    private fun LifecycleOwner?.observeAll() = this?.apply {
        observe(viewModel.editAdNotesResult) { result: Status<String?>? ->
            if (result?.isSuccess == true && (result as Success).value != null) {
                showToast(R.string.property_details_screen_notes_updated)
            }
            if (result?.isFailure == true) {
                (result as Failure).error.let { error ->
                    showToast(UikitR.string.something_went_wrong)
                }
            }
        }
        observeHideAdResult()
    }

    /**
     * Each notes click goes through the premium flow launcher declared above rather than opening
     * the notes directly.
     */
    fun onNotesClicked(): Unit = premiumFlowLauncherForNotes.launch()

    fun openLink(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        startActivity(intent)
    }

    private fun setupAdManager(adNorlavia: PropertyAdNorlavia) {
        // An empty itemType leaves the current subcategory unchanged.
        if (adNorlavia.itemType != "") {
            CategoryManager.getInstannce().setSubCategory(adNorlavia.itemType)
        }

        AdManager.getInstannce().setSelectedAd(adNorlavia)

        // Notes are copied only when non-null, and the favourite flag and list id only when a list
        // id exists. The hidden flag is always copied.
        if (adNorlavia.notes != null) {
            AdManager.getInstannce().selectedAd.setNotes(adNorlavia.notes)
        }
        if (adNorlavia.favoritelistId != null) {
            AdManager.getInstannce().selectedAd.setFavourited(adNorlavia.favourited)
            AdManager.getInstannce().selectedAd.setFavoritelistId(adNorlavia.favoritelistId)
        }
        AdManager.getInstannce().selectedAd.setHidden(adNorlavia.hidden)
    }

    private fun setupClickListeners() {
        // The callback is tied to this fragment's lifecycle, so it is active only while the
        // fragment is at least started. It replaces the default back behaviour with
        // goToPreviousScreen.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            goToPreviousScreen { it.popBackStack() }
        }
    }
}
