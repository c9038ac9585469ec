/*
 * Base for property ad detail screens. It picks the details view model, copies the activity's
 * selected ad into it, and puts saving, reporting and hiding an ad behind login or premium checks.
 * Login and premium flows are registered as result launchers when the fragment is constructed.
 * Their callbacks receive the ad and run the same navigation or hide step that a logged-in or
 * premium user reaches directly. Subclasses call observeHideAdResult on a lifecycle owner to turn
 * hide results into toasts, and onResume reloads favourites for a logged-in user.
 */
package gr.xe.android.property.details

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import gr.xe.android.analytics.logEvent
import gr.xe.android.login.flow.startLoginFlow
import gr.xe.android.login.sharedpreferences.LoginSharedPreferencesObserver
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.login.sharedpreferences.getUserEmail
import gr.xe.android.login.sharedpreferences.isLoggedIn
import gr.xe.android.login.sharedpreferences.isUserPremium
import gr.xe.android.login.sharedpreferences.loginObserver
import gr.xe.android.premium.view.startPremiumFlow
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.viewmodel.PropertyAdDetailsViewModel
import gr.xe.android.property.viewmodel.PropertySelectedAdViewModel
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.android.uikit.R as UikitR
import gr.xe.android.uikit.view.BottomNavFragment
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.navigation.navigateSafe
import gr.xe.androidx.toast.showSingleToast
import gr.xe.androidx.toast.showToast
import gr.xe.kotlinx.request.onFailure
import gr.xe.kotlinx.request.onSuccess
import gr.xe.kotlinx.request.Status
import gr.xe.shared.domain.hide.HideAdResult
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

@Suppress("StaticFieldLeak")
abstract class PropertyAdDetailsBaseScreen(@LayoutRes contentLayoutId: Int = 0, injectedAdDetailsViewModel: PropertyAdDetailsViewModel? = null, showBottomNavigation: Boolean) : BottomNavFragment(contentLayoutId, showBottomNavigation) {

    /**
     * Public and empty by default; it is the first argument of the hide analytics event, while
     * saveAd logs under screenName instead.
     */
    @JvmField
    var SCREENNAME: String = ""

    /**
     * Fixed at "AdDetail"; subclasses can read it but not change it.
     */
    protected var screenName = "AdDetail"
        private set

    // #region Activity Result Launchers
    private val premiumActivityLauncherForHide = startPremiumFlow<PropertyAd> {
        hideAdWithPremiumCheck(it)
    }

    private val loginActivityLauncherForFavorites = startLoginFlow<PropertyAd> {
        // The login callback navigates only when the ad has an id; an ad without one leaves the
        // screen where it is.
        it.id?.let { adId -> goToFavoritesScreen(adId) }
    }

    private val loginActivityLauncherForReport = startLoginFlow<PropertyAd> {
        // Navigates straight to the report form without checking the login state a second time.
        goToReportScreen(it)
    }
    // #endregion

    // Uses the injected view model when one is given, else the one scoped to the details navigation graph
    val viewModel: PropertyAdDetailsViewModel by if (injectedAdDetailsViewModel != null) {
        // With an injected model, a new store is made for this lazy, so the instance is not shared
        // through the navigation graph, and the factory returns the injected object whatever class
        // is asked for.
        createViewModelLazy(PropertyAdDetailsViewModel::class, storeProducer = NewViewModelStoreProducer, factoryProducer = InjectedViewModelFactoryProducer(injectedAdDetailsViewModel))
    } else {
        // Scoped to the details graph, so screens inside that graph share one instance.
        navGraphViewModels<PropertyAdDetailsViewModel>(R.id.property_details_navigation_graph)
    }

    // Activity-scoped view model that holds the selected ad
    private val selectedAdViewModel by activityViewModels<PropertyViewModel>()

    // #region Navigation Functions
    private fun goToFavoritesScreen(adId: String) {
        findNavController().navigateSafe(
            PropertyAdDetailsScreenDirections.actionPropertyDetailsScreenToFavoritesScreen(adId)
        )
    }

    private fun goToReportScreen(propertyAd: PropertyAd) {
        // When the fragment has no context, nothing happens; the user email is read from the
        // context for the form.
        context?.let {
            findNavController().navigateSafe(
                PropertyAdDetailsScreenDirections.actionPropertyAdDetailsToReportFormScreen(
                    propertyAd.webUrl, it.getUserEmail(), propertyAd.id
                )
            )
        }
    }

    /*
     * Hides or unhides the ad and logs the analytics event
     */
    private fun hideOrUnHideAd(ad: PropertyAd){
        context?.let { context ->
            val wasHidden = viewModel.isAdHidden(ad.id ?: "")
            viewModel.hideOrUnHideAd(context.getToken(), ad.id ?: "")
            context.logEvent(
                SCREENNAME, "HideAd", if (wasHidden) "UnSelected" else "Selected", "AdDetail"
            )
        }
    }
    // #endregion

    // #region Screen Helpers
    fun goToPreviousScreen(navigate: (NavController) -> Boolean) {
        // The caller's lambda does the move back; if it reports failure, for example a pop on a
        // stack with one entry, the host activity is finished.
        if(!navigate(findNavController())){
            activity?.finish()
        }
    }

    fun navigateToCallScreen(contactInfo: ContactInfo) {
        findNavController().navigateSafe(PropertyAdDetailsScreenDirections.actionPropertyAdDetailsToPropertyAdDetailsCallScreen(contactInfo))
    }

    fun navigateToContactForm(ad: PropertyAd) {
        // Unlike the report path, this navigates even with no context and then passes a null
        // email.
        findNavController().navigateSafe(PropertyAdDetailsScreenDirections.actionPropertyAdDetailsToContactFormScreen(ad.webUrl, context?.getUserEmail(), ad.id))
    }

    protected fun showErrorAndGoBack(@StringRes errorId: Int, navigate: (NavController) -> Boolean) {
        // The toast is shown before leaving, so the message appears over the previous screen.
        showToast(errorId)
        goToPreviousScreen(navigate)
    }
    // #endregion

    // #region Ad Actions
    /**
     * Saves the ad
     * 1. Log Event
     * 2. If user is logged in then navigate to favorites screen else launch login flow
     */
    fun saveAd(propertyAd: PropertyAd) {
        context?.let { context ->
            context.logEvent(screenName, "SaveAd", "", "")
        }
        if (context?.isLoggedIn() == true) {
            propertyAd.id?.let { adId -> goToFavoritesScreen(adId) }
        } else {
            // A missing context counts as logged out, so the login flow is launched with the ad.
            loginActivityLauncherForFavorites.launch(propertyAd)
        }
    }

    /**
     * Opens the report screen, launching the login flow first if the user is not logged in
     */
    fun reportAdWithLoginCheck(ad: PropertyAd) {
        if (context?.isLoggedIn() == true) {
            goToReportScreen(ad)
        } else {
            loginActivityLauncherForReport.launch(ad)
        }
    }

    /**
     * Hides or unhides the ad for premium users, else launches the premium flow
     */
    fun hideAdWithPremiumCheck(ad: PropertyAd) {
        // A missing context counts as not premium and launches the premium flow.
        if (context?.isUserPremium() == true) {
            hideOrUnHideAd(ad)
        } else {
            premiumActivityLauncherForHide.launch(ad)
        }
    }
    // #endregion

    protected fun LifecycleOwner.observeHideAdResult(): LifecycleOwner {
        // Observes with this owner and returns it, so calls can be chained.
        observe(viewModel.hideAdResult){ it: Status<HideAdResult>? ->
            it?.onSuccess { result ->
                showSingleToast(if (result.isHidden) UikitR.string.hide_ad_success_message else UikitR.string.unhide_ad_success_message)
            }
            // The hidden state is checked after the failure: if the selected ad is still hidden,
            // the failed action was an unhide. A missing selected id is checked as "".
            it?.onFailure { _ ->
                showSingleToast(if (viewModel.isAdHidden(viewModel.getSelectedAdId() ?: "")) UikitR.string.unhide_ad_error_message else UikitR.string.hide_ad_error_message)
            }
        }
        return this
    }

    // #region Lifecycle Functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The copy happens only when the activity holds a real selection, so a screen opened
        // without one keeps its own view model state.
        if (
            selectedAdViewModel.getSelectedAdValue() != PropertySelectedAdViewModel.DEFAULT_SELECTED_AD
        ) {
            viewModel.copyFrom(selectedAdViewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            if (it.isLoggedIn()) {
                // A missing token is sent as "".
                viewModel.getFavorites(it.getToken() ?: "")
            }
        }
    }

    /**
     * Each value the observer gives is passed to the view model to refresh user-related ad info.
     */
    private val loginObserver: LoginSharedPreferencesObserver? by loginObserver {
        viewModel.getUserRelatedAdInfo(it)
    }
    // #endregion
}
