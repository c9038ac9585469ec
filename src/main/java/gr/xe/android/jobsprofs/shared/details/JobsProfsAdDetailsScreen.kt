/*
 * Runs the details screen for a job or professional ad: on creation it loads the ad through the
 * view model with fresh access tokens, and once a view exists it watches the contact-info,
 * external-link and hide results, then opens the dialer or browser or shows a toast. Favorite,
 * hide and notes actions are gated by login or premium status. When a gate fails, a login or
 * premium flow is launched whose callback calls the same action again. Activity-result launchers
 * refetch favorites or notes once the screen is resumed. Subclasses supply the view model, the
 * current ad id and the owner-info navigation.
 */
package gr.xe.android.jobsprofs.shared.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.launch
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import gr.xe.android.analytics.logEvent
import gr.xe.android.in_app_reviews.handler.InAppReviewHandler
import gr.xe.android.in_app_reviews.handler.inAppReviewHandler
import gr.xe.android.login.DefaultUserAccessHandler
import gr.xe.android.login.UserAccessHandler
import gr.xe.android.login.flow.startLoginFlow
import gr.xe.android.login.sharedpreferences.loginObserver
import gr.xe.android.premium.view.startPremiumFlow
import gr.xe.android.uikit.view.BottomNavFragment
import gr.xe.androidx.activityresult.registerForActivityResult
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.toast.showSingleToast
import gr.xe.androidx.toast.showToast
import gr.xe.androidx.view.Screen
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.Success
import gr.xe.kotlinx.request.isFailure
import gr.xe.kotlinx.request.isSuccess
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo
import gr.xe.shared.domain.hide.HideAdResult
import gr.xe.shared.domain.search.model.JobsProfsAd

import norlavia.xe.R
import norlavia.xe.activities.user.FavoritesListsActivity
import norlavia.xe.bins.AdNorlavia
import norlavia.xe.helpers.OutgoingIntentsHelper
import norlavia.xe.managers.AdManager

import gr.xe.android.uikit.R as UikitR

/**
 * The by-clause gives the isLoggedIn, isUserPremium, metadata and performActionWithFreshTokens
 * helpers used below through the vertical's DefaultUserAccessHandler.
 */
abstract class JobsProfsAdDetailsScreen<
        AD : JobsProfsAd,
        ITEM : JobsProfsAdItem,
        RESPONSE : AdDetailsResponse<Ad<ITEM>>,
        VM : JobsProfsAdDetailsViewModel<AD, ITEM, RESPONSE>
        >(vertical: BusinessVertical) : BottomNavFragment(showBottomNavigation = false), Screen,
        UserAccessHandler by DefaultUserAccessHandler(vertical) {

    @JvmField
    var SCREENNAME = ""
    /**
     * Category for call, share and contact events and the label argument of hide events.
     */
    private var screenName = "AdDetail"

    abstract val adDetailsViewModel: VM
    /**
     * When this is null, getAdDetails shows an error and leaves the screen.
     */
    abstract val currentAdId: String?

    private fun addOrRemoveFromFavorites(ad: AD, onShouldShowFavoritesDialog: () -> Unit) = context?.let {
        // With context null nothing happens; the picker's result triggers a favorites refetch only
        // after a new list is added, deferred until resumed.
        if (!ad.isFavorite)
            launchFavoritesListsActivity.launch { this@JobsProfsAdDetailsScreen.lifecycleScope.launchWhenResumed { getAdFavorites() } }
        else {
            onShouldShowFavoritesDialog()
        }
    }

    private fun fixUriIfNeeded(hyperLink: String): Uri {
        var uri = Uri.parse(hyperLink)
        if (uri.scheme == null) {
            uri = if (uri.authority == null) Uri.parse("https://$hyperLink") else uri.buildUpon().scheme("https").build()
        }
        return uri
    }

    /**
     * Both the ad id and the context metadata are required; the return inside the lets skips the
     * error path below.
     */
    private fun getAdDetails() {
        val metadata = context?.metadata
        
        currentAdId?.let { adId ->
            metadata?.let { adMetadata ->
                performActionWithFreshTokens {
                    // Running in lifecycleScope ties the request to the fragment's lifetime.
                    adDetailsViewModel.getAdDetails(id = adId, metadata = adMetadata, accessToken = it, coroutineScope = lifecycleScope)
                }
                return
            }
        }

        // If popBackStack finds nothing to pop, goToPreviousScreen finishes the activity instead.
        showErrorAndGoBack(R.string.something_went_wrong) { it.popBackStack() }

    }

    /**
     * Suspending only so it can run inside the launchWhenResumed blocks of the launchers.
     */
    private suspend fun getAdFavorites() {
        performActionWithFreshTokens { adDetailsViewModel.getAdFavorites(it) }
    }

    private suspend fun getAdNotes() {
        performActionWithFreshTokens { adDetailsViewModel.getAdNotes(it) }
    }

    private fun goToNotesActivity() =
            adNotesActivityLauncher.launch { this@JobsProfsAdDetailsScreen.lifecycleScope.launchWhenResumed { getAdNotes() } }

    private fun hideOrUnHideAd(ad: AD) = context?.let {
        // Read before the toggle request so the logged label names the action taken: a visible ad
        // logs "Selected".
        val isAlreadyHidden = adDetailsViewModel.isAdHidden(ad.id.orEmpty())

        performActionWithFreshTokens { adDetailsViewModel.hideOrUnHideAd(it, ad.id.orEmpty()) }

        it.logEvent(SCREENNAME, "HideAd", if (!isAlreadyHidden) "Selected" else "UnSelected", screenName)
    }

    /**
     * Called on the view lifecycle owner, so every observer stops with the view; apply returns the
     * owner.
     */
    private fun LifecycleOwner.observeAll() = apply {

        observe(adDetailsViewModel.contactInfoResult) { result: Status<ContactInfo>? ->
            when {
                // A null status means no request has finished yet.
                result == null -> {}
                result.isSuccess -> {
                    val contactInfo: ContactInfo = (result as Success<ContactInfo>).value

                    // A successful contact or link fetch counts as an in-app review trigger point.
                    inAppReviewHandler?.checkTriggerPoint(true)
                    openTelephoneModal(contactInfo)
                }
                result.isFailure -> {
                    showToast(R.string.something_went_wrong)
                }
            }
        }

        observe(adDetailsViewModel.externalLinkResult) { result: Status<String>? ->
            when {
                result == null -> {}
                result.isSuccess -> {
                    val externalLink: String = (result as Success<String>).value

                    inAppReviewHandler?.checkTriggerPoint(true)
                    openBrowserWithExternalLink(externalLink)
                }
                result.isFailure -> {
                    showToast(R.string.something_went_wrong)
                }
            }
        }

        observeHideAdResult()
    }

    private fun LifecycleOwner.observeHideAdResult() {
        observe(adDetailsViewModel.hideAdResult) { result: Status<HideAdResult>? ->
            when {
                result == null -> {}
                result.isSuccess -> {
                    val hideAdResult: HideAdResult = (result as Success<HideAdResult>).value

                    showSingleToast(if (hideAdResult.isHidden) UikitR.string.hide_ad_success_message else
                        UikitR.string.unhide_ad_success_message)
                }
                result.isFailure -> {
                    // If the selected ad is not hidden, the failed request was a hide, so the hide
                    // error is shown.
                    showSingleToast(if (adDetailsViewModel.isSelectedAdHidden().not()) UikitR.string.hide_ad_error_message else
                        UikitR.string.unhide_ad_error_message)
                }
            }
        }
    }

    /**
     * Can be null, so every use goes through a safe call.
     */
    private val inAppReviewHandler: InAppReviewHandler? by inAppReviewHandler()

    /**
     * The callback re-enters onNotesClicked, which checks premium status again.
     */
    private val premiumActivityLauncherForNotes =
            startPremiumFlow(vertical) { onNotesClicked() }

    abstract fun goToOwnerInfoActivity()

    private fun openBrowserWithExternalLink(url: String) = Intent(Intent.ACTION_VIEW, fixUriIfNeeded(url)).run { startActivity(this)}

    private fun openTelephoneModal(contactInfo: ContactInfo) =
            OutgoingIntentsHelper.telephoneCall(context, contactInfo.ownerPhoneNumber)

    /**
     * navigate reports whether it moved back; false means the navigation graph had nowhere to go,
     * so the hosting activity is finished.
     */
    fun goToPreviousScreen(navigate: (NavController) -> Boolean) {
        val navController = findNavController()

        if (!navigate(navController))
            activity?.finish()
    }

    fun showErrorAndGoBack(@StringRes errorId: Int, navigate: (NavController) -> Boolean) {
        showToast(errorId)
        goToPreviousScreen(navigate)
    }

    /**
     * Notes are copied only when non-null, favourited and favoritelistId only when the list id is
     * non-null, while hidden is always copied.
     */
    fun saveSelectedAd(adNorlavia: AdNorlavia) {
        AdManager.getInstannce().selectedAd = adNorlavia
        adNorlavia.notes?.also { AdManager.getInstannce().selectedAd.notes = it }
        adNorlavia.favoritelistId?.also {
            AdManager.getInstannce().selectedAd.favourited = adNorlavia.favourited
            AdManager.getInstannce().selectedAd.favoritelistId = adNorlavia.favoritelistId
        }
        AdManager.getInstannce().selectedAd.hidden = adNorlavia.hidden
    }

    /**
     * The contact info arrives through contactInfoResult, whose observer opens the dialer.
     */
    fun onCallClicked(ad: JobsProfsAd) = context?.let {
        val metadata = it.metadata
        it.logEvent(screenName, "Call", "", "")
        adDetailsViewModel.getContactInfo(ad.id, ad.webUrl, metadata)
    }

    fun onExternalLinkClicked(ad: JobsProfsAd) = context?.let {
        val metadata = it.metadata
        // External link clicks are logged under the same "Call" action as calls.
        it.logEvent(screenName, "Call", "", "")
        adDetailsViewModel.getExternalLink(ad.id, ad.webUrl, metadata)
    }

    fun onNotesClicked() {
        // Only an explicit false opens the premium flow; a null context goes straight to notes.
        if (context?.isUserPremium() == false) {
            premiumActivityLauncherForNotes.launch()
        } else {
            goToNotesActivity()
        }
    }

    fun onContactOwnerClicked() = context?.let {
        it.logEvent(screenName, "Contact", "Opened", "")
        goToOwnerInfoActivity()
    }

    /**
     * Result code and data are ignored: the passed block runs on every return, so notes are
     * refetched each time.
     */
    private val adNotesActivityLauncher = registerForActivityResult(
            { context: Context, _: Function0<Unit> -> Intent(context, JobsProfsAdNotesActivity::class.java) },
            { _: Int, _: Intent? -> },
            { _: Unit, block: (() -> Unit)? -> block?.invoke() }
    )

    /**
     * The list id holds comma-and-space separated ids, e.g. "3, 7" gives two calls with "3" and
     * "7"; a null id does nothing.
     */
    fun addToFavoriteLists(ad: JobsProfsAd) = ad.favoriteListId?.split(", ")?.forEach {
        adDetailsViewModel.addOrRemoveFavorites(it, ad.id.orEmpty())
    }

    /**
     * Result code 14 marks that a list was added; any other code skips the block.
     */
    private val launchFavoritesListsActivity = registerForActivityResult(
            { context: Context, _: Function0<Unit> ->
                Intent(context, FavoritesListsActivity::class.java).putExtra("toAdd", true)
            },
            { resultCode: Int, _: Intent? -> resultCode == 14 },
            { hasNewListBeenAdded: Boolean, block: (() -> Unit)? ->
                if (hasNewListBeenAdded) {
                    block?.invoke()
                }
            }
    )

    /**
     * After login the destructured ad and callback re-run the favorites toggle.
     */
    private val loginActivityLauncherForFavorites =
            startLoginFlow<FavoritesFlowLoginInputDetails<AD>>(vertical) { (ad, block) ->
                addOrRemoveFromFavorites(ad, block)
            }

    // After the premium flow the premium status is checked again before hiding.
    private val premiumActivityLauncherForHide = startPremiumFlow<AD>(vertical) { onHideClicked(it) }

    // Reloads the ad details whenever the login changes.
    private val loginObserver by loginObserver { getAdDetails() }

    /**
     * Details are requested before any view exists; results are only consumed once a view
     * lifecycle owner appears.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAdDetails()

        // The owner is null between onDestroyView and the next view, so no observers are attached
        // then; each new view gets its own set.
        observe(viewLifecycleOwnerLiveData) { it?.observeAll() }
    }

    fun onShareClicked(ad: JobsProfsAd) = activity?.let {
        OutgoingIntentsHelper.shareIntent(ad.webUrl, it)
        context?.let { it.logEvent(screenName, "Share", "", "") }
    }

    fun onFavoriteClicked(ad: JobsProfsAd, onShouldShowFavoritesDialog: () -> Unit) {
        // A null context counts as logged out and leads to the login flow.
        val isLoggedIn = context?.isLoggedIn() ?: false

        if (isLoggedIn) {
            // Unchecked cast: callers must pass an ad of the subclass's AD type.
            addOrRemoveFromFavorites(ad as AD, onShouldShowFavoritesDialog)
        } else {
            loginActivityLauncherForFavorites.launch(FavoritesFlowLoginInputDetails(ad as AD, onShouldShowFavoritesDialog))
        }
    }

    fun onHideClicked(ad: JobsProfsAd) {
        // A null context counts as non-premium; the premium flow's callback returns here with the
        // same ad.
        val isPremiumUser = context?.isUserPremium() ?: false

        if (isPremiumUser) {
            hideOrUnHideAd(ad as AD)
        } else {
            premiumActivityLauncherForHide.launch(ad as AD)
        }
    }
}
