/*
 * Covers the premium page and premium status against the local server. One test opens the premium
 * activity and checks that the upgrade button sends a view intent to the purchase page. The other
 * test registers the premium action in a small host activity and checks where it leads, first
 * signed out and then signed in without premium. It also reads the server's status through the
 * view model before and after premium is set on the server.
 */
package gr.xe.android.premium

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.login.LoginActivity
import gr.xe.android.login.launch
import gr.xe.android.login.sharedpreferences.clearLoggedInUser
import gr.xe.android.login.sharedpreferences.updateOldPlatformLoggedInUser
import gr.xe.android.login.waitUntil
import gr.xe.android.premium.view.PremiumActivity
import gr.xe.android.premium.view.startPremiumFlow
import gr.xe.android.premium.viewmodel.PremiumCheckResult
import gr.xe.android.premium.viewmodel.PremiumViewModel
import gr.xe.android.testing.FakeAndroidKeyStore
import gr.xe.kotlinx.request.Success
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginCredentials
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginToOldPlatformUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import localserver.LocalServer
import localserver.LocalServerTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The premium page, the status the server gives, and where a premium action leads. */
@RunWith(AndroidJUnit4::class)
class PremiumTest : LocalServerTest() {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @get:Rule
    val compose = createEmptyComposeRule()

    class Host : AppCompatActivity() {
        // Created as a field, so any result registration it makes happens while the activity is
        // constructed, before it starts.
        val premiumAction = startPremiumFlow { }
    }

    @Test
    fun upgradeOpensThePurchasePage() {
        FakeAndroidKeyStore.install()
        val intent = Intent(context, PremiumActivity::class.java).putExtra(PremiumActivity.VERTICAL, BusinessVertical.Jobs)
        ActivityScenario.launch<PremiumActivity>(intent).use {
            compose.onNodeWithText(context.getString(R.string.upgrade_account)).performClick()
            // Read from the application's shadow, where Robolectric records activities started
            // from any activity.
            val opened = shadowOf(context).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(Uri.parse(context.getString(R.string.premium_url)), opened.data)
        }
    }

    @Test
    fun statusComesFromTheServerAndANonPremiumUserIsSentToBuyIt() {
        FakeAndroidKeyStore.install()
        context.clearLoggedInUser()
        // Signed out, the premium action leads to login.
        assertEquals(LoginActivity::class.java.name, premiumActionTarget())

        context.updateOldPlatformLoggedInUser(runBlocking {
            MobileApiLoginToOldPlatformUseCase().login(MobileApiLoginCredentials("eleni@example.com", "eleni-pass-3"))
        })
        // A signed-in user without premium checks as not premium with an empty date, and the
        // action then leads to the premium page.
        assertEquals(PremiumCheckResult(false, ""), check())
        assertEquals(PremiumActivity::class.java.name, premiumActionTarget())

        LocalServer.setPremium("eleni@example.com", until = "31/12/2099")
        assertEquals(PremiumCheckResult(true, "31/12/2099"), check())
        // The next check sees the cleared flag, since every check uses a new view model and asks
        // the server again.
        LocalServer.setPremium("eleni@example.com", until = null)
        assertFalse(check().isUserPremium)
    }

    /**
     * Uses a new view model each time, waits for onComplete and then reads the result; any state
     * other than Success fails with a cast exception.
     */
    private fun check(): PremiumCheckResult {
        val viewModel = PremiumViewModel(SavedStateHandle())
        var done = false
        viewModel.checkForUserPremium(context = context, onComplete = { done = true })
        waitUntil { done }
        return (viewModel.premiumCheckResult.value as Success<PremiumCheckResult>).value
    }

    /**
     * Launches a fresh host, fires its premium action and returns the class of the activity that
     * started.
     */
    private fun premiumActionTarget(): String {
        val host = launch<Host>()
        host.premiumAction.launch(Unit)
        return shadowOf(host).nextStartedActivity.component!!.className
    }
}
