/*
 * Shows the details of one professionals ad, built with Compose inside a fragment, on top of the
 * shared jobs/profs details screen. The view model's selected ad request drives everything. Its
 * result fills the top bar and bottom bar, and its running, success or failure state picks the
 * loading screen, the ad content, or an error message followed by leaving the screen. Hidden ad
 * ids from the same view model decide whether the content shows its actions. The ad id comes from
 * the navigation arguments or the host activity's intent, and when an ad is missing a placeholder
 * carrying only that id is used.
 */
package gr.xe.android.jobsprofs.professionals.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.navArgs
import gr.xe.android.jobsprofs.professionals.contact.ProfessionalsOwnerInfoActivity
import gr.xe.android.jobsprofs.professionals.viewmodel.ProfessionalsAdDetailsViewModel
import gr.xe.android.jobsprofs.shared.details.JobsProfsAdDetailsLoadingScreen
import gr.xe.android.jobsprofs.shared.details.JobsProfsAdDetailsResultViewModel
import gr.xe.android.jobsprofs.shared.details.JobsProfsAdDetailsScreen
import gr.xe.android.jobsprofs.shared.details.JobsProfsDetailsTopBar
import gr.xe.android.jobsprofs.shared.usecase.models.toNorlavia
import gr.xe.android.mobileapi_android.hide.GetHiddenViewModel
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.view.ConfirmationAlertDialog
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.livedata.observeSuccessAsState
import gr.xe.kotlinx.request.Failure
import gr.xe.kotlinx.request.Success
import gr.xe.kotlinx.request.isFailure
import gr.xe.kotlinx.request.isRunning
import gr.xe.kotlinx.request.isSuccess
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.search.model.ProfessionalsAd
import java.io.IOException
import java.net.UnknownHostException
import norlavia.xe.helpers.ActivitiesNavigationManager

/**
 * Passing a view model makes the screen use that instance. Leaving it null makes it share the
 * activity-scoped one.
 */
class ProfessionalsAdDetailsScreen(injectedAdDetailsViewModel: ProfessionalsAdDetailsViewModel? = null) :
    JobsProfsAdDetailsScreen<ProfessionalsAd, JobsProfsAdItem,
            AdDetailsResponse<Ad<JobsProfsAdItem>>, ProfessionalsAdDetailsViewModel>(BusinessVertical.Professionals) {

    /**
     * Navigation arguments are read lazily, so they are only available once the fragment has its
     * arguments.
     */
    private val args: ProfessionalsAdDetailsScreenArgs by navArgs()

    // An injected view model is served through its own store instead of the activity's
    override val adDetailsViewModel: ProfessionalsAdDetailsViewModel by if (injectedAdDetailsViewModel == null)
        /**
         * Activity scope lets other fragments of the same activity see the same view model
         * instance.
         */
        activityViewModels()
    else
        createViewModelLazy(
            ProfessionalsAdDetailsViewModel::class,
            { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // Whatever class is requested, the factory hands back the one injected
                        // instance, which is why the cast is unchecked.
                        return injectedAdDetailsViewModel as T
                    }
                }
            }
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns a view that hosts the whole composition below, so no layout is inflated.
        return setContent {
            JobsProfsTheme {
                Scaffold(
                    topBar = {
                        JobsProfsDetailsTopBar(
                            ad = adDetailsViewModel.selectedAd.observeSuccessAsState(JobsProfsAdDetailsResultViewModel.DEFAULT_SELECTED_AD).value
                                ?: emptyProfessionalsAd(),
                            onUpClick = {
                                goToPreviousScreen {
                                    // Up goes through goToPreviousScreen, which supplies the
                                    // navigation controller used to go back one destination.
                                    it.navigateUp()
                                }
                            },
                            onShareClick = { onShareClicked(it) }
                        )
                    },
                    bottomBar = {
                        ProfessionalsDetailsBottomBar(
                            ad = adDetailsViewModel.selectedAd.observeSuccessAsState(JobsProfsAdDetailsResultViewModel.DEFAULT_SELECTED_AD).value
                                ?: emptyProfessionalsAd(),
                            onExternalLinkClicked = { onExternalLinkClicked(it) },
                            onSubmitContactFormClicked = { onContactOwnerClicked() },
                            onCallBtnClicked = { onCallClicked(it) },
                            isContactLoading = adDetailsViewModel.externalLinkResultIsRunning.observeAsState(false).value,
                            isCallLoading = adDetailsViewModel.contactInfoResultIsRunning.observeAsState(false).value
                        )
                    }
                ) { paddingValues ->
                    val selectedAdState = adDetailsViewModel.selectedAd.observeAsState().value
                    // Until the hidden-id request succeeds, the default list from
                    // GetHiddenViewModel is used.
                    val hiddenAdIds = adDetailsViewModel.hiddenAdIds.observeSuccessAsState(GetHiddenViewModel.DEFAULT_HIDDEN_AD_IDS).value
                    // Before the first emission the state is null, so the body draws nothing.
                    selectedAdState?.run {
                        // The running, success and failure checks are separate ifs rather than one
                        // chain, so each is tested on every recomposition.
                        if (isRunning) {
                            JobsProfsAdDetailsLoadingScreen()
                        }
                        if (isSuccess) {
                            // A success that carries a null ad still renders, using a placeholder
                            // with the current id.
                            val ad = (this as Success).value ?: emptyProfessionalsAd()
                            // Runs each time this success branch recomposes, converting the ad
                            // before saving it.
                            saveSelectedAd(ad.toNorlavia())
                            // The dialog flag is remembered only while this success branch stays
                            // in composition, and it starts hidden.
                            var showRemoveDialog by remember { mutableStateOf(false) }
                            if (showRemoveDialog) {
                                // Confirming passes the same ad to addToFavoriteLists and then
                                // closes the dialog. Dismissing only closes it.
                                ConfirmationAlertDialog(
                                    onDismissRequest = { showRemoveDialog = false },
                                    title = stringResource(id = gr.xe.android.uikit.R.string.favorite_lists_remove_ad),
                                    onDismiss = { showRemoveDialog = false },
                                    onConfirm = {
                                        addToFavoriteLists(ad)
                                        showRemoveDialog = false
                                    }
                                )
                            }
                            // The favourite callback gets a lambda that it can call to open the
                            // remove dialog.
                            ProfessionalsDetailsContent(
                                modifier = Modifier.padding(paddingValues),
                                ad = ad,
                                onFavoriteClick = { onFavoriteClicked(ad) { showRemoveDialog = true } },
                                onActionClick = { onHideClicked(it) },
                                onNotesClick = { onNotesClicked() },
                                showActions = ad.id in hiddenAdIds
                            )
                        }
                        // For example, an UnknownHostException or any other IOException shows the
                        // network error text. Every other error shows the generic text. In both
                        // cases the back stack is then popped.
                        if (isFailure) {
                            val errorException = (this as Failure).error
                            showErrorAndGoBack(
                                if (errorException is UnknownHostException || errorException is IOException) {
                                    norlavia.xe.R.string.network_error
                                } else {
                                    norlavia.xe.R.string.something_went_wrong
                                }
                            ) { it.popBackStack() }
                        }
                    }

                }
            }
        }
    }

    /**
     * The navigation argument wins. Otherwise the "www_id" extra of the activity's intent is used.
     * The result is null when neither exists or the fragment has no activity.
     */
    override val currentAdId: String?
        get() = args.adId
            ?: activity?.intent?.extras?.getString("www_id")

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    override fun goToOwnerInfoActivity() {
        activity?.run {
            ActivitiesNavigationManager.startPopUpActivity(
                this,
                ProfessionalsOwnerInfoActivity::class.java
            )
        }
    }

    /**
     * Its id may be null when currentAdId finds no id.
     */
    private fun emptyProfessionalsAd() = ProfessionalsAd(id = currentAdId)
}
