package gr.xe.android.property.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import gr.xe.android.login.sharedpreferences.metadataFor
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.uikit.R
import gr.xe.androidx.toast.showToast
import gr.xe.kotlinx.request.Success
import gr.xe.kotlinx.request.isFailure
import gr.xe.kotlinx.request.isRunning
import gr.xe.kotlinx.request.isSuccess

/**
 * Bottom-bar composition used by the property-details screen: gathers
 * the ad/metadata, handles the contact-info result (navigating on success,
 * toasting on failure), and delegates rendering to the shared component.
 */
internal class PropertyDetailsBottomBarContent(
    private val screen: PropertyAdDetailsScreen,
    private val adState: State<PropertyAd>,
) {
    @Composable
    operator fun invoke() {
        val contactInfoResult by screen.viewModel.contactInfoResult.observeAsState()
        // A success or failure result is acted on once each time the result changes, not at
        // every recomposition.
        LaunchedEffect(contactInfoResult) {
            contactInfoResult?.run {
                if (isSuccess) {
                    screen.navigateToCallScreen((this as Success).value)
                }

                if (isFailure) {
                    screen.showToast(R.string.something_went_wrong)
                }
            }
        }

        // The context is read here because composition locals cannot be read inside the click
        // lambda.
        val context = LocalContext.current
        val ad = adState.value
        // The bar shows loading only while a request is running; a null result, before any
        // request, means not loading.
        PropertyDetailsBottomBar(
            ad = ad,
            onMessageClick = { screen.navigateToContactForm(it) },
            onCallClick = {
                screen.viewModel.getContactInfo(
                    it.id,
                    it.webUrl,
                    context.metadataFor(BusinessVertical.Property)
                )
            },
            callEnabled = contactInfoResult?.isRunning == true
        )
    }
}
