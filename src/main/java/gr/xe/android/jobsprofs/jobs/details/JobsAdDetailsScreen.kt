/*
 * A fragment whose Compose content shows one job ad from the selectedAd request of
 * JobsAdDetailsViewModel, as a loading screen, as the details, or as an error that pops back. The
 * top and bottom bars use the last successful ad, or an ad holding only the current id. They route
 * up, share, call, contact and external-link actions to handlers inherited from
 * JobsProfsAdDetailsScreen. The view model is the activity's unless one is injected through the
 * constructor. Category names come from the activity's JobsSpecialtiesViewModel, and the ad id
 * comes from the navigation arguments or the launching intent.
 */
package gr.xe.android.jobsprofs.jobs.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.navArgs
import gr.xe.android.jobsprofs.jobs.contact.JobsOwnerInfoActivity
import gr.xe.android.jobsprofs.jobs.results.JobsSearchResultsActivity
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsAdDetailsViewModel
import gr.xe.android.jobsprofs.jobs.viewmodel.specialties.JobsSpecialtiesViewModel
import gr.xe.android.jobsprofs.shared.details.JobsProfsAdDetailsLoadingScreen
import gr.xe.android.jobsprofs.shared.details.JobsProfsAdDetailsResultViewModel
import gr.xe.android.jobsprofs.shared.details.JobsProfsAdDetailsScreen
import gr.xe.android.jobsprofs.shared.details.JobsProfsDetailsTopBar
import gr.xe.android.jobsprofs.shared.usecase.models.toNorlavia
import gr.xe.android.jobsprofs.shared.viewmodel.JobsProfsViewModel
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
import gr.xe.shared.domain.search.model.CompanyAggregation
import gr.xe.shared.domain.search.model.JobsAd
import java.io.IOException
import java.net.UnknownHostException
import norlavia.xe.helpers.ActivitiesNavigationManager

/**
 * [Fragment] showing the details of a job ad (destination jobsAdDetailsScreen).
 */
class JobsAdDetailsScreen(injectedAdDetailsViewModel: JobsAdDetailsViewModel? = null) :
    JobsProfsAdDetailsScreen<JobsAd, JobsProfsAdItem,
            AdDetailsResponse<Ad<JobsProfsAdItem>>, JobsAdDetailsViewModel>(BusinessVertical.Jobs) {

    /**
     * navArgs reads the fragment arguments on first access and throws if there are none.
     * currentAdId reads args first, so it relies on the fragment having arguments.
     */
    private val args: JobsAdDetailsScreenArgs by navArgs()

    // An injected view model is served through its own store instead of the activity's
    override val adDetailsViewModel: JobsAdDetailsViewModel by if (injectedAdDetailsViewModel == null)
        /**
         * The activity-scoped instance is shared with the activity's other fragments.
         */
        activityViewModels()
    else
        createViewModelLazy(
            JobsAdDetailsViewModel::class,
            { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    /**
                     * The factory returns the injected instance whatever class is asked for. The
                     * cast holds because only JobsAdDetailsViewModel is ever requested from it.
                     */
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        injectedAdDetailsViewModel as T
                }
            }
        )

    // The specialties name the category of the ad in the header.
    private val jobsSpecialtiesViewModel: JobsSpecialtiesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        JobsProfsTheme {
            // If the observed value is null, emptyJobsAd is used, so the bars always receive an ad
            // carrying at least currentAdId.
            val selectedAd = adDetailsViewModel.selectedAd
                .observeSuccessAsState(JobsProfsAdDetailsResultViewModel.DEFAULT_SELECTED_AD).value
                ?: emptyJobsAd()
            // Both bars are drawn in every request state; only the body switches.
            Scaffold(
                topBar = {
                    JobsProfsDetailsTopBar(
                        ad = selectedAd,
                        onUpClick = { goToPreviousScreen { it.navigateUp() } },
                        onShareClick = { onShareClicked(it) },
                    )
                },
                bottomBar = {
                    JobsDetailsBottomBar(
                        ad = selectedAd,
                        onExternalLinkClicked = { onExternalLinkClicked(it) },
                        onSubmitContactFormClicked = { onContactOwnerClicked() },
                        onCallBtnClicked = { onCallClicked(it) },
                        isEnabled = adDetailsViewModel.externalLinkResultIsRunning.observeAsState(false).value,
                        isLoading = adDetailsViewModel.contactInfoResultIsRunning.observeAsState(false).value,
                    )
                }
            ) { paddingValues ->
                val categories by jobsSpecialtiesViewModel.jobsProfsCategories.collectAsState()
                // These are three independent checks on the request status. A status matching none
                // of them draws an empty body.
                adDetailsViewModel.selectedAd.observeAsState().value?.run {
                    if (isRunning) {
                        JobsProfsAdDetailsLoadingScreen()
                    }
                    if (isSuccess) {
                        // A success with a null value still shows content, for an ad holding only
                        // the id.
                        val ad = (this as Success).value ?: emptyJobsAd()
                        // This call sits in composition, so it runs again on every recomposition
                        // of the success branch.
                        saveSelectedAd(ad.toNorlavia())
                        val hiddenAdIds = adDetailsViewModel.hiddenAdIds
                            .observeSuccessAsState(GetHiddenViewModel.DEFAULT_HIDDEN_AD_IDS).value
                        // remember keeps the flag across recompositions. The lambda given to
                        // onFavoriteClicked opens the dialog, and confirming calls
                        // addToFavoriteLists before closing it.
                        var showRemoveDialog by remember { mutableStateOf(false) }
                        if (showRemoveDialog) {
                            ConfirmationAlertDialog(
                                title = stringResource(id = gr.xe.android.uikit.R.string.favorite_lists_remove_ad),
                                onDismiss = { showRemoveDialog = false },
                                onConfirm = {
                                    addToFavoriteLists(ad)
                                    showRemoveDialog = false
                                }
                            )
                        }
                        // showBadge marks an ad whose id is among the hidden ids. toCategory looks
                        // the id up in the latest specialties list and yields null if the id is
                        // not found.
                        JobsDetailsContent(
                            modifier = Modifier.padding(paddingValues),
                            ad = ad,
                            onAdAction = { onFavoriteClicked(it) { showRemoveDialog = true } },
                            onAdSecondaryAction = { onHideClicked(it) },
                            onOwnerEmailClick = { goToOwnerAds(it) },
                            onNotesClick = { onNotesClicked() },
                            showBadge = ad.id in hiddenAdIds,
                            toCategory = { id -> categories.find { it.id == id } },
                        )
                    }
                    if (isFailure) {
                        // Any IOException, UnknownHostException included, gets the network
                        // message; every other error gets the generic one.
                        val error = (this as Failure).error
                        showErrorAndGoBack(
                            if (error is UnknownHostException || error is IOException) {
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

    /**
     * The navigation argument wins; the "www_id" extra of a details link is read otherwise.
     */
    override val currentAdId: String?
        get() = args.adId ?: activity?.intent?.extras?.getString("www_id")

    /**
     * Does nothing while the fragment has no activity.
     */
    override fun goToOwnerInfoActivity() {
        activity?.run {
            ActivitiesNavigationManager.startPopUpActivity(this, JobsOwnerInfoActivity::class.java)
        }
    }

    /**
     * The jobs results with the ad's employer chosen in the companies filter, which
     * JobsSearchResultsActivity reads from its intent.
     */
    private fun goToOwnerAds(ownerTitle: String) = startActivity(
        Intent(requireContext(), JobsSearchResultsActivity::class.java).putParcelableArrayListExtra(
            JobsProfsViewModel.SELECTED_AGGREGATIONS_EXTRA,
            arrayListOf(CompanyAggregation(id = ownerTitle, count = 0)),
        )
    )

    /**
     * The id stays null when neither the navigation arguments nor the intent supply one.
     */
    private fun emptyJobsAd() = JobsAd(id = currentAdId)
}
