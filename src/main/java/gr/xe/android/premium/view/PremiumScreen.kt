/*
 * Shows the premium modal as a Compose screen, themed by the business vertical. When the view is
 * built, it loads the stored premium expiration date and subscribes to the view model's premium
 * check result. It then sends the user status (expiration date and logged-in state) to the view
 * model. If a successful check reports the user as premium, the check's own callback runs;
 * otherwise the status is sent again with the returned date. Back goes through the activity, and
 * the update action opens the premium web page.
 */
package gr.xe.android.premium.view

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import gr.xe.android.login.sharedpreferences.getPremiumExpirationDate
import gr.xe.android.login.user.isLoggedInFor
import gr.xe.android.premium.R
import gr.xe.android.premium.viewmodel.PremiumCheckResult
import gr.xe.android.premium.viewmodel.PremiumViewModel
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.fragment.injectedViewModel
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.view.Screen
import gr.xe.kotlinx.request.Success
import gr.xe.kotlinx.request.isSuccess
import gr.xe.shared.data.verticals.BusinessVertical

class PremiumScreen(injectedPremiumModalViewModel: PremiumViewModel? = null) : Fragment(), Screen {

    private val args: PremiumScreenArgs by navArgs()
    /**
     * Uses the constructor-supplied view model when one is given; otherwise it falls back to the
     * default fragment-scoped view model.
     */
    private val viewModel: PremiumViewModel by if (injectedPremiumModalViewModel != null) {
        injectedViewModel(injectedPremiumModalViewModel)
    } else {
        viewModels()
    }

    private lateinit var expirationDate: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        val context = context
        // This must be assigned before initializeUserStatus reads it, because reading an unset
        // lateinit property throws. If there is no context, it falls back to an empty string.
        expirationDate = context?.let { it.getPremiumExpirationDate() } ?: ""
        premiumCheck()
        initializeUserStatus()
        XeTheme(vertical = vertical) {
            PremiumModalScreenContent(
                onClickBack = ::popBackStackCorrectly,
                onUpdateAccount = ::redirectToWebPremiumMainPage
            )
        }
    }

    // The hosting activity's intent extra wins over the navigation argument.
    private val vertical: BusinessVertical
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the typed overload is used; older versions use the untyped call
            // and a safe cast.
            activity?.intent?.getSerializableExtra("vertical", BusinessVertical::class.java)
        } else {
            activity?.intent?.getSerializableExtra("vertical") as? BusinessVertical
        } ?: args.vertical

    private fun initializeUserStatus() {
        viewModel.updateUserStatus(
            expirationDate = expirationDate,
            isUserLoggedIn = isUserLoggedIn()
        )
    }

    private fun isUserLoggedIn(): Boolean =
        context?.let { it.isLoggedInFor(vertical) } == true

    private fun premiumCheck() {
        observe(viewModel.premiumCheckResult) { result ->
            if (result.isSuccess) {
                (result as Success<PremiumCheckResult>).value.let {
                    // A null date from the check replaces the stored value with an empty string.
                    expirationDate = it.expirationDate ?: ""
                    if (it.isUserPremium) {
                        it.onIsUserPremium.invoke()
                    } else {
                        viewModel.updateUserStatus(
                            expirationDate = expirationDate,
                            isUserLoggedIn = isUserLoggedIn()
                        )
                    }
                }
            }
        }
    }

    private fun popBackStackCorrectly() {
        activity?.onBackPressed()
    }

    private fun redirectToWebPremiumMainPage() {
        val xeLink = context?.getString(R.string.premium_url)
        val url = Uri.parse(xeLink)
        // This sends a generic view intent for the URL, so whichever installed app handles it
        // opens the page.
        activity?.startActivity(Intent(Intent.ACTION_VIEW, url))
    }
}

const val PREMIUM_REQUEST_CODE = 124
