/*
 * Checks the profile hub against the local server. A login-gated row sends a signed-out user to
 * login, and after a successful login result it goes on to its own screen. Sign-out through the
 * confirmation dialog clears the stored user and resets the account text. A signed-in premium user
 * sees the account line and premium date, and plain rows open what they name. Each test starts
 * signed out with the fake keystore installed, and signs in by logging in through the mobile API
 * use case and storing the result.
 */
package gr.xe.android.my

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.login.LoginActivity
import gr.xe.android.login.click
import gr.xe.android.login.flow.LOGIN_RESULT_CODE_SUCCESS
import gr.xe.android.login.launch
import gr.xe.android.login.sharedpreferences.clearLoggedInUser
import gr.xe.android.login.sharedpreferences.isLoggedIn
import gr.xe.android.login.sharedpreferences.updateOldPlatformLoggedInUser
import gr.xe.android.login.waitUntil
import gr.xe.android.my.view.ProfileActivity
import gr.xe.android.my.view.profile_actions.ProfileCredentialsActivity
import gr.xe.android.testing.FakeAndroidKeyStore
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginCredentials
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginToOldPlatformUseCase
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.LocalServerTest
import norlavia.xe.activities.user.FavoritesListsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile hub and its login-gated rows (local server). */
@RunWith(AndroidJUnit4::class)
class ProfileHubTest : LocalServerTest() {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun server() {
        // The keystore fake goes in before the stored user is touched, and clearing the user makes
        // every test begin signed out.
        FakeAndroidKeyStore.install()
        context.clearLoggedInUser()
    }

    /**
     * Logs in against the local server through the use case and stores the returned user;
     * runBlocking holds the test thread until the login returns.
     */
    private fun signIn() = context.updateOldPlatformLoggedInUser(
        runBlocking { MobileApiLoginToOldPlatformUseCase().login(MobileApiLoginCredentials("maria@example.com", "maria-pass-1")) }
    )

    /**
     * Clicks the row and returns the intent it started, taken from the shadow's queue of started
     * activities.
     */
    private fun ProfileActivity.opens(row: Int): Intent {
        click(row)
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun aGatedRowAsksForLoginThenGoesOn() {
        val profile = launch<ProfileActivity>()
        // The user was cleared in @Before, so the favorites row starts login instead of the
        // favorites lists.
        val login = profile.opens(R.id.profile_favorites)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)

        // The stored user must exist before the result arrives, as it would after a real login.
        signIn()
        // Hands the login result to the profile as if login had finished; idling the main looper
        // then lets the pending row action run before the next started activity is read.
        shadowOf(profile).receiveResult(login, LOGIN_RESULT_CODE_SUCCESS, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FavoritesListsActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
    }

    @Test
    fun signsOut() {
        signIn()
        val profile = launch<ProfileActivity>()
        // Signed in, this row asks for confirmation in a dialog; its positive button confirms the
        // sign-out.
        profile.click(R.id.profile_connect_text)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Sign-out is awaited by polling rather than asserted at once.
        waitUntil { !context.isLoggedIn() }
        // the text is an Editable once the signed-in email was appended to it: compare as a string
        waitUntil { profile.findViewById<TextView>(R.id.profile_account_info_text).text.toString() == profile.getString(R.string.profile_no_user) }
    }

    @Test
    fun theHubShowsTheAccountAndItsRowsOpenWhatTheyName() {
        signIn()
        // Premium is set on the server before launch so the hub's status read sees it; it is
        // cleared again after the premium checks.
        LocalServer.setPremium("maria@example.com", until = "31/12/2099")
        val profile = launch<ProfileActivity>()
        assertEquals("Συνδεδεμένος ως maria@example.com", profile.findViewById<TextView>(R.id.profile_account_info_text).text.toString())
        // The premium block becomes visible only once the status has arrived, hence the wait.
        waitUntil { profile.findViewById<View>(R.id.premiumlay).visibility == View.VISIBLE }
        assertEquals(profile.getString(R.string.premium_until_date, "31/12/2099"), profile.findViewById<TextView>(R.id.premiumdate).text.toString())
        LocalServer.setPremium("maria@example.com", until = null)

        // Contact opens by URI, while credentials opens by explicit component.
        assertEquals(Uri.parse("https://www.listings.example/contact"), profile.opens(R.id.profile_contact).data)
        assertEquals(ProfileCredentialsActivity::class.java.name, profile.opens(R.id.my_credentials).component!!.className)
    }
}
