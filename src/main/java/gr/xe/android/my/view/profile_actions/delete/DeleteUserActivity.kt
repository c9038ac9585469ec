/*
 * Runs account deletion. onCreate registers onDeleteUserResult for the view model's
 * deleteUserResult, then draws the top bar and DeleteUserScaffoldContent, whose delete action
 * calls deleteUser with the e-mail and token read through getUserEmail and getToken. Each status
 * that arrives sets isLoading, a Compose state, so the content redraws with the loading flag.
 * Success clears the stored user and the session, then leaves for the profile hub; failure only
 * shows a toast.
 */
package gr.xe.android.my.view.profile_actions.delete

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import gr.xe.android.login.oauth.oAuthLogout
import gr.xe.android.login.sharedpreferences.clearLoggedInUserOldPlatform
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.login.sharedpreferences.getUserEmail
import gr.xe.android.my.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.topbar.TopBarWithTitle
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.toast.showSingleToast
import gr.xe.kotlinx.request.Failure
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.Success
import gr.xe.shared.data.mobileapi.base.MobileApi
import norlavia.xe.helpers.ActivitiesNavigationManager

/**
 * Account deletion, opened from the credentials screen: the explanation, a confirmation sheet and
 * the request. On success the stored user is cleared and the profile hub is shown logged out.
 */
class DeleteUserActivity : AppCompatActivity() {

    /**
     * Typed as the DeleteUserViewModel interface but created as DefaultDeleteUserViewModel, the
     * class that viewModels instantiates.
     */
    private val viewModel: DeleteUserViewModel by viewModels<DefaultDeleteUserViewModel>()

    private var isLoading by mutableStateOf(false)

    private fun deleteUser() {
        // The trailing lambda, which calls oAuthLogout, is passed to the view model, and the view
        // model decides when it runs.
        viewModel.deleteUser(getUserEmail(), getToken()) { oAuthLogout() }
    }

    private fun onDeleteUserResult(result: Status<Unit>?) {
        // True only while the status is Running. Null, Success and Failure all turn the loading
        // flag off, so after a failure the content is drawn as not loading again.
        isLoading = result == Running
        when (result) {
            is Success -> {
                clearLoggedInUserOldPlatform()
                MobileApi.resetSession()
                showSingleToast(R.string.deletion_request_success)
                ActivitiesNavigationManager.bottomNavigateToProfileActivity(this)
                // Runs after the navigation call so that this screen is removed rather than left
                // under the profile hub.
                finish()
            }
            is Failure -> showSingleToast(gr.xe.android.uikit.R.string.something_went_wrong)
            else -> {}
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(viewModel.deleteUserResult, ::onDeleteUserResult)
        setContent {
            XeTheme {
                Scaffold(
                    topBar = {
                        TopBarWithTitle(onClickBack = ::finish, title = stringResource(R.string.delete_account))
                    }
                ) { values ->
                    DeleteUserScaffoldContent(
                        onDeleteUserClicked = ::deleteUser,
                        values = values,
                        isLoading = isLoading
                    )
                }
            }
        }
    }
}
