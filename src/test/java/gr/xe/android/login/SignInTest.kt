package gr.xe.android.login

import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.login.flow.LOGIN_RESULT_CODE_SUCCESS
import gr.xe.android.login.oauth.OAuthLoginActivity
import gr.xe.android.login.oauth.setOauthState
import gr.xe.android.login.sharedpreferences.clearLoggedInUser
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.login.sharedpreferences.getUserEmail
import gr.xe.android.login.sharedpreferences.isLoggedIn
import gr.xe.android.testing.FakeAndroidKeyStore
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import localserver.LocalServer
import localserver.LocalServerTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 83-86: sign in on the old platform, register, password reminder, OAuth token exchange (local server). */
@RunWith(AndroidJUnit4::class)
class SignInTest : LocalServerTest() {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun signedOut() {
        FakeAndroidKeyStore.install()
        context.clearLoggedInUser()
    }

    @Test
    fun job83_logsInWithEmailAndPassword() {
        val login = launch<LoginActivity>()
        login.type(R.id.login_email_txt, "maria@example.com")
        login.type(R.id.login_pass_txt, "maria-pass-1")
        login.click(R.id.login_login_btn)
        waitUntil { login.isFinishing }
        assertEquals(LOGIN_RESULT_CODE_SUCCESS, shadowOf(login).resultCode)
        assertTrue(context.isLoggedIn())
        assertEquals("maria@example.com", context.getUserEmail())
    }

    @Test
    fun job84_registersAndShowsTheSuccessPage() {
        val register = launch<RegisterActivity>()
        register.type(R.id.register_email_txt, "giorgos@example.com")
        register.type(R.id.register_pass_txt, "giorgos-pass")
        register.type(R.id.register_re_pass_txt, "giorgos-pass")
        register.findViewById<AppCompatCheckBox>(R.id.accept_terms_chkbox).isChecked = true
        register.click(R.id.register_register_btn)
        waitUntil { register.isFinishing }
        assertEquals(RegisterSuccessActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
        launch<RegisterSuccessActivity>()
    }

    @Test
    fun job85_sendsAPasswordReminder() {
        val forgot = launch<ForgetPassActivity>()
        forgot.type(R.id.register_email_txt, "eleni@example.com")
        forgot.click(R.id.register_register_btn)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(forgot.getString(R.string.forgetpass_success), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(LocalServer.records("password_reminder").contains("eleni@example.com"))
    }

    @Test
    fun job86_exchangesTheOAuthTokenForAnOldPlatformOne() {
        val accessToken = LocalServer.signIn("nikos@example.com", "nikos-pass-2")
        val config = AuthorizationServiceConfiguration(Uri.parse("https://sso.example/auth"), Uri.parse("https://sso.example/token"))
        context.setOauthState(AuthState().apply {
            update(
                TokenResponse.Builder(TokenRequest.Builder(config, "android-client").setRefreshToken("r").build())
                    .setTokenType("Bearer").setAccessToken(accessToken).setIdToken("id")
                    .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build(),
                null
            )
        })
        Robolectric.buildActivity(OAuthLoginActivity::class.java).get().loginInBackground("app-check", accessToken)
        waitUntil { context.getToken().isNotBlank() }
        assertEquals("nikos@example.com", context.getUserEmail())
    }
}
