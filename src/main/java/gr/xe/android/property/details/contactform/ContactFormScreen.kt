/*
 * Hosts the contact form in a fragment. onCreate seeds the form's e-mail from the navigation
 * arguments, fetches the property access token in the background and watches the submit status.
 * onCreateView draws the form with that token and the ad's url and id. The token lives in a
 * Compose state, so the form redraws with it once the fetch finishes. A successful submit
 * navigates up and shows a toast; a failed one shows a toast and stays on the form.
 */
package gr.xe.android.property.details.contactform

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import gr.xe.android.login.user.getAccessTokenFor
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.contactform.ContactFormViewModel
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.topbar.TopBarWithTitle
import gr.xe.android.uikit.view.BottomNavFragment
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.view.Screen
import gr.xe.androidx.toast.showToast
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.kotlinx.request.isFailure
import gr.xe.kotlinx.request.isSuccess
import kotlinx.coroutines.launch

/**
 * Message to the ad's owner (nav destination contactFormScreen): name, e-mail, phone, message and
 * the newsletter opt-in; on success it goes back with a toast.
 */
class ContactFormScreen : BottomNavFragment(showBottomNavigation = false), Screen {

    private val args: ContactFormScreenArgs by navArgs()
    private val viewModel: ContactFormViewModel by viewModels()
    /**
     * Stays empty until the coroutine in onCreate stores the token. onCreateView reads this same
     * state object, so the change redraws the form.
     */
    private val token = mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setEmailInitialValue(args.email)
        lifecycleScope.launch { token.value = requireContext().getAccessTokenFor(BusinessVertical.Property) }
        // A null status is ignored. A status that is neither success nor failure, such as one
        // still in flight, matches no branch and does nothing.
        observe(viewModel.submitRequestStatus) { status ->
            when {
                status == null -> Unit
                status.isSuccess -> {
                    findNavController().navigateUp()
                    showToast(R.string.contact_form_submit_success_message)
                }
                status.isFailure -> showToast(R.string.contact_form_submit_failure_message)
            }
        }
    }

    /**
     * Handed to the form as openLink; opens the url with an ACTION_VIEW intent for whichever app
     * handles it.
     */
    private fun openLink(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = setContent {
        val accessToken by remember { token }
        PropertyTheme {
            Scaffold(topBar = { TopBarWithTitle(onClickBack = { findNavController().navigateUp() }, title = stringResource(R.string.send_message)) }) {
                // Missing adUrl or adId arguments reach the form as empty strings.
                ContactFormContent(
                    modifier = Modifier.padding(it),
                    viewModel = viewModel,
                    adUrl = args.adUrl.orEmpty(),
                    adId = args.adId.orEmpty(),
                    token = accessToken,
                    openLink = ::openLink,
                )
            }
        }
    }
}
