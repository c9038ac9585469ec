/*
 * Shows a Compose form for reporting an ad inside a fragment that hides the bottom navigation. The
 * navigation arguments supply the ad URL, ad id and email to ReportFormContent. The view model is
 * either the default fragment-scoped one or one passed in through the constructor. In onCreate,
 * the fragment waits for each new view lifecycle owner and subscribes to the submit status:
 * success navigates up and shows a toast, and failure only shows a toast.
 */
package gr.xe.android.property.details.reportform.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import gr.xe.android.property.R
import gr.xe.android.property.details.reportform.vm.ReportFormViewModel
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.topbar.TopBarWithTitle
import gr.xe.android.uikit.view.BottomNavFragment
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.toast.showToast
import gr.xe.androidx.view.Screen
import gr.xe.kotlinx.request.isFailure
import gr.xe.kotlinx.request.isSuccess

/**
 * Fragment to handle user's input in order to report an ad.
 */
class ReportFormScreen(
    injectedViewModel: ReportFormViewModel? = null
) : BottomNavFragment(showBottomNavigation = false), Screen {

    private val args: ReportFormScreenArgs by navArgs()

    /**
     * The constructor argument picks the source once: null uses the standard fragment-scoped
     * viewModels() delegate, and anything else goes through a custom lazy.
     */
    private val viewModel: ReportFormViewModel by when (injectedViewModel) {
        null -> viewModels()
        // An injected view model lives in its own store and is handed out as is
        else -> createViewModelLazy(
            ReportFormViewModel::class,
            { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // The factory ignores modelClass and returns the injected instance through
                        // an unchecked cast, so it serves only ReportFormViewModel requests.
                        return injectedViewModel as T
                    }
                }
            }
        )
    }

    /**
     * Takes a NavController action such as navigateUp and discards its Boolean result.
     */
    private fun goToPreviousScreen(navigate: (NavController) -> Boolean) {
        navigate(findNavController())
    }

    /**
     * Observers bind to the given view lifecycle owner, so each new view gets fresh subscriptions
     * that end with that view.
     */
    private fun observerAll(viewLifecycleOwner: LifecycleOwner) = viewLifecycleOwner.apply {
        observe(viewModel.submitRequestStatus) { status ->
            if (status != null) {
                when {
                    status.isSuccess -> {
                        goToPreviousScreen(NavController::navigateUp)
                        showToast(R.string.report_form_submit_success_message)
                    }
                    status.isFailure -> {
                        showToast(R.string.report_form_submit_failure_message)
                    }
                }
            }
        }
    }

    private fun openLink(url: String) {
        // The URL comes from ReportFormContent through the openLink callback.
        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribing here, rather than once, re-attaches the status observer each time the
        // fragment creates a view.
        observe(viewLifecycleOwnerLiveData) {
            observerAll(it!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = setContent {
        PropertyTheme {
            Scaffold(
                topBar = {
                    TopBarWithTitle(
                        onClickBack = { goToPreviousScreen(NavController::navigateUp) },
                        title = stringResource(R.string.report_ad_title)
                    )
                }
            ) {
                // A missing adUrl or adId becomes an empty string, while email is passed on as
                // given.
                ReportFormContent(
                    modifier = Modifier.padding(it),
                    viewModel = viewModel,
                    adUrl = args.adUrl.orEmpty(),
                    adId = args.adId.orEmpty(),
                    openLink = ::openLink,
                    email = args.email
                )
            }
        }
    }

}
