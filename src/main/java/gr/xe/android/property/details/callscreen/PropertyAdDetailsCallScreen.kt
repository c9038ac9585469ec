/*
 * Shows an ad's contact numbers on a full screen with no bottom navigation, and opens the phone
 * dialer for a chosen number. The screen takes the selected ad from a shared view model and the
 * contact details from its navigation arguments, then passes both to the composable content. The
 * content also receives goToDialer as its call callback. The body stays empty until the ad has a
 * success value.
 */
package gr.xe.android.property.details.callscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import gr.xe.android.in_app_reviews.handler.InAppReviewHandler
import gr.xe.android.in_app_reviews.handler.inAppReviewHandler
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyAdDetailsViewModel
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.topbar.TopBarWithTitle
import gr.xe.android.uikit.view.BottomNavFragment
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.livedata.observeSuccessAsState
import gr.xe.androidx.view.Screen
import norlavia.xe.helpers.OutgoingIntentsHelper

class PropertyAdDetailsCallScreen(
    injectedAdDetailsViewModel: PropertyAdDetailsViewModel? = null
) : BottomNavFragment(showBottomNavigation = false), Screen {

    // An injected view model is served from its own store; otherwise it is scoped to the details nav graph
    internal val adDetailsViewModel: PropertyAdDetailsViewModel by if (injectedAdDetailsViewModel != null) {
        createViewModelLazy(
            PropertyAdDetailsViewModel::class,
            storeProducer = { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    /**
                     * The cast holds because this lazy only ever requests
                     * PropertyAdDetailsViewModel, so the factory returns the injected instance
                     * whatever class it is asked for.
                     */
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        injectedAdDetailsViewModel as T
                }
            }
        )
    } else {
        // Scoping to the graph lets this screen see the ad that other destinations in the same
        // graph selected on this view model.
        navGraphViewModels(R.id.property_details_navigation_graph)
    }

    internal val args: PropertyAdDetailsCallScreenArgs by navArgs()
    /**
     * Nullable, so goToDialer skips the review check when no handler is available.
     */
    private val inAppReviewHandler: InAppReviewHandler? by inAppReviewHandler()

    internal fun goToDialer(phoneNumber: String) {
        // The review trigger is checked before the telephone intent hands control to the dialer.
        inAppReviewHandler?.checkTriggerPoint(true)
        OutgoingIntentsHelper.telephoneCall(context, phoneNumber)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        PropertyTheme {
            Scaffold(
                modifier = Modifier.enableLocators(),
                topBar = {
                    TopBarWithTitle(
                        onClickBack = { findNavController().navigateUp() },
                        title = stringResource(id = R.string.communication_numbers)
                    )
                }
            ) { contentPadding ->
                val adState = adDetailsViewModel.selectedAd.observeSuccessAsState()
                val contactInfo = args.contactInfo
                // While selectedAd has no success value, only the top bar is drawn and the content
                // area stays blank.
                adState.value?.let { ad ->
                    PropertyAdDetailsCallScreenContent(
                        modifier = Modifier.padding(contentPadding),
                        ad = ad,
                        contactInfo = contactInfo,
                        onCallButtonClicked = ::goToDialer
                    )
                }
            }
        }
    }
}
