/*
 * Runs the sign-in screens against the local server through LocalServerTest, and each test starts
 * signed out with the test key store installed. Email login, registration and password reminder
 * are filled in by view id and waited on with waitUntil, because the server replies arrive off the
 * main thread. The OAuth cases use a helper that registers a browsable activity and replaces the
 * screen's result registry. That registry posts the server's login form itself and returns its
 * redirect, and the helper returns once the screen has finished. The token test then stores an
 * aged OAuth state, so the provider must fetch a new token.
 */
package gr.xe.android.login

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.login.flow.LOGIN_RESULT_CODE_SUCCESS
import gr.xe.android.login.oauth.ACCESS_TOKEN_FULL_LIFE_IN_MILLIS
import gr.xe.android.login.oauth.OAuthLoginActivity
import gr.xe.android.login.oauth.copy
import gr.xe.android.login.oauth.getOauthState
import gr.xe.android.login.oauth.isLoggedInWithOAuth
import gr.xe.android.login.oauth.setOauthState
import gr.xe.android.login.sharedpreferences.clearLoggedInUser
import gr.xe.android.login.sharedpreferences.getUserEmail
import gr.xe.android.login.sharedpreferences.isLoggedIn
import gr.xe.android.testing.FakeAndroidKeyStore
import gr.xe.android.testing.Screens
import gr.xe.shared.data.oauth.plugin.oAuthAccessTokenProvider
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import localserver.LocalServer
import localserver.LocalServerTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign in on the old platform, register, password reminder, OAuth login and token refresh (local server). */
@RunWith(AndroidJUnit4::class)
class SignInTest : LocalServerTest() {
    /**
     * The application context the login-state helpers use to read and clear the stored user.
     */
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * An empty rule: the screens are built by Robolectric, and the OAuth helper only needs its
     * main clock.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun signedOut() {
        FakeAndroidKeyStore.install()
        // Clearing the user before each test keeps a login left by an earlier test from satisfying
        // isLoggedIn or getUserEmail.
        context.clearLoggedInUser()
    }

    @Test
    fun logsInWithEmailAndPassword() {
        val login = launch<LoginActivity>()
        login.type(R.id.login_email_txt, "maria@example.com")
        login.type(R.id.login_pass_txt, "maria-pass-1")
        login.click(R.id.login_login_btn)
        // The main looper is pumped until the screen finishes itself after the server's reply.
        waitUntil { login.isFinishing }
        assertEquals(LOGIN_RESULT_CODE_SUCCESS, shadowOf(login).resultCode)
        assertTrue(context.isLoggedIn())
        assertEquals("maria@example.com", context.getUserEmail())
    }

    @Test
    fun registersAndShowsTheSuccessPage() {
        val register = launch<RegisterActivity>()
        register.type(R.id.register_email_txt, "giorgos@example.com")
        register.type(R.id.register_pass_txt, "giorgos-pass")
        register.type(R.id.register_re_pass_txt, "giorgos-pass")
        // The box is ticked directly, since registration is refused without the terms.
        register.findViewById<AppCompatCheckBox>(R.id.accept_terms_chkbox).isChecked = true
        register.click(R.id.register_register_btn)
        waitUntil { register.isFinishing }
        // Registration finishes by starting the success page, which is then launched on its own to
        // check that it starts.
        assertEquals(RegisterSuccessActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
        launch<RegisterSuccessActivity>()
    }

    @Test
    fun sendsAPasswordReminder() {
        val forgot = launch<ForgetPassActivity>()
        forgot.type(R.id.register_email_txt, "eleni@example.com")
        forgot.click(R.id.register_register_btn)
        // The success dialog appears only after the server replies.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(forgot.getString(R.string.forgetpass_success), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The server keeps what each reminder request carried, so the email must appear in its
        // records.
        assertTrue(LocalServer.records("password_reminder").contains("eleni@example.com"))
    }

    @Test
    fun signsInOnTheOAuthLoginScreen() {
        val login = signInOnTheOAuthLoginScreen("nikos@example.com", "nikos-pass-2")
        assertEquals(LOGIN_RESULT_CODE_SUCCESS, shadowOf(login).resultCode)
        assertTrue(context.isLoggedInWithOAuth())
        assertEquals("nikos@example.com", context.getUserEmail())
    }

    @Test
    fun refreshesTheTokenOnceLessThanHalfItsLifeIsLeft() {
        signInOnTheOAuthLoginScreen("nikos@example.com", "nikos-pass-2")
        // a full life recorded as a day makes the hour-long token due (OAuthState's rule)
        val stale = context.getOauthState().apply { update(lastTokenResponse!!.copy(mapOf(ACCESS_TOKEN_FULL_LIFE_IN_MILLIS to "86400000")), null) }
        // The provider must see the aged state; with the fresh one it would return the same token
        // and the inequality below would fail.
        context.setOauthState(stale)
        // getOAuthAccessToken suspends, so it runs under runBlocking on a pool thread, leaving
        // this thread free to pump the main looper until the refresh completes.
        val token = CompletableFuture.supplyAsync { runBlocking { oAuthAccessTokenProvider.getOAuthAccessToken() } }
        waitUntil { token.isDone }
        assertNotEquals(stale.accessToken, token.get())
        // The new token must also have been written back to the stored state.
        assertEquals(token.get(), context.getOauthState().accessToken)
    }

    @After
    fun closeScreens() = Screens.settle()

    /** The app's OAuth login screen, with a browser that fills in the stand-in's login form and returns its redirect. */
    private fun signInOnTheOAuthLoginScreen(email: String, password: String): OAuthLoginActivity {
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // An installed package whose activity handles browsable http and https views, so a browser
        // can be resolved for the authorization request.
        shadowOf(context.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(Signature("00")) })
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
            })
        }
        // onLaunch reads the authorization request from the intent's authRequest extra, posts the
        // credentials to its URL and answers with the server's redirect.
        OAuthLoginActivity.injectedActivityResultRegistry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                val request = AuthorizationRequest.jsonDeserialize((input as Intent).getStringExtra("authRequest")!!)
                val form = URL(request.toUri().toString()).openConnection() as HttpURLConnection
                // Redirects are not followed, so the Location header that carries the
                // authorization response back can be read.
                form.instanceFollowRedirects = false
                form.doOutput = true
                // The credentials go out as form fields without URL encoding, so they must hold no
                // '&' or '='.
                form.outputStream.use { it.write("username=$email&password=$password".toByteArray()) }
                val redirect = Uri.parse(form.getHeaderField("Location"))
                // The redirect is parsed into an AuthorizationResponse and dispatched under the
                // same request code with RESULT_OK.
                dispatchResult(requestCode, Activity.RESULT_OK, AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent())
            }
        }
        compose.mainClock.autoAdvance = false // the screen's spinner spins for ever
        val login = Screens.track(Robolectric.buildActivity(OAuthLoginActivity::class.java)).also {
            // The registry is cleared once the activity is built but before setup, so the screen
            // must take it during construction and later screens do not reuse it.
            OAuthLoginActivity.injectedActivityResultRegistry = null
        }.setup().get()
        // Callers read the result code only after the screen has finished.
        waitUntil { login.isFinishing }
        return login
    }
}
