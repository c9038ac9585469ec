package gr.xe.android.login.oauth

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import gr.xe.android.login.sharedpreferences.updateOldPlatformLoggedInUser
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.login.model.OldPlatformLoginData
import gr.xe.shared.domain.login.usecase.accountsapi.AccountsApiLoginCredentials
import gr.xe.shared.domain.login.usecase.accountsapi.AccountsApiLoginToOldPlatformUseCase
import gr.xe.shared.domain.login.usecase.accountsapi.UnlimitedRetriesAccountsApiLoginToOldPlatformUseCase
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService

// No Gradle plugin rewrites the superclass here, so the class names Hilt's generated base itself.
@AndroidEntryPoint(FragmentActivity::class)
class OAuthLoginActivity : Hilt_OAuthLoginActivity() {

    @Inject
    lateinit var authService: AuthorizationService

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var loginToOldPlatformUseCase: AccountsApiLoginToOldPlatformUseCase

    // Our login launcher to StartActivityForResult()
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        injectedActivityResultRegistry ?: activityResultRegistry
    ) { result ->
        with(result) {
            if (resultCode == RESULT_OK && data != null) {
                // Extract AuthState from Intent.
                setAuthStateFromResult(data!!)
            } else {
                finish() //  User cancelled or something went wrong
            }
        }
    }

    fun loginInBackground(appCheckToken: String, oauthAccessToken: String) {
        UnlimitedRetriesAccountsApiLoginToOldPlatformUseCase.loginInBackground(
            appCheckToken,
            oauthAccessToken
        ) { data: OldPlatformLoginData ->
            applicationContext.updateOldPlatformLoggedInUser(data)
        }
    }

    /**
     * Exchanges the authorization code for tokens and stores them in the OAuth state.
     * Afterward we login to the old platform.
     */
    private fun setAuthStateFromAuthResponse(authResponse: AuthorizationResponse) {
        lifecycleScope.launch(ioDispatcher) {
            // Runs the exchange only while the activity is resumed; if it leaves RESUMED the block
            // is cancelled and starts again from the token exchange on the next resume, since the
            // finally finishes the activity only when the block was not cancelled.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { // launchWhenResumed
                try {
                    val authTokenResponse = authService.exchangeToken(authResponse)

                    val additionalParameters = authTokenResponse.additionalParameters +
                            authTokenResponse.getAccessTokenFullLife()
                    // Keeps the token response unchanged except for its extra parameters, which
                    // gain the full lifetime entry from getAccessTokenFullLife().
                    val fullLifeTokenResponse = authTokenResponse.copy(additionalParameters = additionalParameters)

                    val newAuthState = AuthState(authResponse, fullLifeTokenResponse, null)
                    setOauthState(newAuthState)

                    // The app check token is fetched after the OAuth state is stored, so a failure
                    // here still leaves the tokens saved for the background retry.
                    val appCheckToken = getAppCheckToken()
                    val accessToken = authTokenResponse.accessToken
                        ?: throw NullAccessTokenAuthorizationException()

                    val oldPlatformLoginData = loginToOldPlatformUseCase.login(
                        AccountsApiLoginCredentials(appCheckToken, accessToken)
                    )
                    // Without a mobile API access token the stored user is left as it was, yet the
                    // result still reports success.
                    if (oldPlatformLoginData.mobileApiAccessToken != null) {
                        updateOldPlatformLoggedInUser(
                            oldPlatformLoginData
                        )
                    }
                    // Accounts API login succeeded
                    setResult(14)
                } catch (authorizationException: AuthorizationException) {
                    // An authorization failure records the exception in place of tokens and sets
                    // no result code.
                    val newAuthState = AuthState(authResponse, null, authorizationException)
                    setOauthState(newAuthState)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Token exchange or old platform login failed: retry the old platform
                    // login in the background with the access token kept in the state
                    val appCheckToken: String = getAppCheckToken()
                    // Reads the access token back from the stored state; it is null when the
                    // exchange itself failed, and then no background login starts.
                    val accessToken: String? = getOauthState().accessToken
                    // A blank app check token also skips the background retry.
                    if (accessToken != null && appCheckToken.isNotBlank()) {
                        loginInBackground(appCheckToken, accessToken)
                    }
                    // Old platform login continues in the background
                    setResult(7)
                } finally {
                    if (isActive) finish()
                }
            }
        }
    }

    /**
     * Stores the authorization result and continues with the token exchange,
     * or finishes when there is no response.
     */
    private fun setAuthStateFromResult(intent: Intent) {
        val authResponse = AuthorizationResponse.fromIntent(intent)
        val authorizationException = AuthorizationException.fromIntent(intent)
        // Stores the raw authorization outcome first so it is kept even if the exchange never
        // runs.
        setOauthState(AuthState(authResponse, authorizationException))

        // With no authorization response, either from cancellation or an error, only the exception
        // is kept and the activity closes.
        authResponse?.let { setAuthStateFromAuthResponse(authResponse) } ?: finish()
    }

    suspend fun startAuthorizationCodeFlow() {
        // Any failure building the request or launching the browser intent closes the activity
        // instead of leaving an empty screen.
        kotlin.runCatching {
            val authRequest: AuthorizationRequest = createAuthorizationRequest()
            val intent = authService.getAuthorizationRequestIntent(authRequest)
            loginLauncher.launch(intent)
        }.onFailure {
            finish()
        }
    }

    companion object {
        const val VERTICAL = "vertical"

        /**
         * When set, this registry takes the place of the activity's own, so launcher results can
         * be supplied from outside.
         */
        internal var injectedActivityResultRegistry: ActivityResultRegistry? = null // for our tests
    }

     /**
      * Uses the typed extra lookup on API 33 and up and a cast before it; a missing or wrong-type
      * extra falls back to Property.
      */
     val vertical: BusinessVertical
        get() = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra(VERTICAL, BusinessVertical::class.java)
        else intent.getSerializableExtra(VERTICAL) as? BusinessVertical)
            ?: BusinessVertical.Property

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // start the flow only on a fresh launch, not when restored from a saved state
        if (savedInstanceState == null) {
            // Repeating at CREATED restarts the flow each time the activity is re-created into
            // that state within this launch.
            lifecycleScope.launch(ioDispatcher) {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    startAuthorizationCodeFlow()
                }
            }
        }
        setContent {
            XeTheme(vertical, loadingIndicatorContent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the authorization service's connections; it is not used after the activity is
        // destroyed.
        authService.dispose()
    }
}
