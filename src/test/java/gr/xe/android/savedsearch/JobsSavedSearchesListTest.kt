/*
 * Registers a new account on the local server, signs it in, stores that token as the app's OAuth
 * state and creates one jobs saved search for it through the use case. The test then drives the
 * list screen's Compose UI: it opens the item's edit sheet, deletes the search, waits for the
 * confirmation toast and restarts the screen to reach the empty state. Screens.settle after each
 * test closes the activities it started, so that a later test's Compose dispatcher keeps applying
 * state changes.
 */
package gr.xe.android.savedsearch

import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.XeApplication
import gr.xe.android.jobsprofs.JobsProfsScreens
import gr.xe.android.jobsprofs.JobsProfsScreens.stepUntil
import gr.xe.android.jobsprofs.JobsProfsScreens.waitFor
import gr.xe.android.login.oauth.setOauthState
import gr.xe.android.my.view.savedsearch.JobsSavedSearchesListActivity
import gr.xe.android.testing.Screens
import gr.xe.shared.data.mobileapi.account.AccountRepository
import gr.xe.shared.domain.savedsearch.create.usecase.DefaultJobsCreateSavedSearchUseCase
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.search.model.JobsFilterValues
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.LocalServerTest
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** The jobs saved searches screen lists the signed-in user's saved searches from the server; its edit sheet deletes one. */
@RunWith(AndroidJUnit4::class)
class JobsSavedSearchesListTest : LocalServerTest() {
    /**
     * An empty rule hosts no content of its own; it finds the Compose content of the activity that
     * JobsProfsScreens.start launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun settle() = Screens.settle()

    @Test
    fun theScreenListsTheUsersJobsSavedSearchesAndDeletesOne() {
        // nanoTime makes the address unique to this run, so registration does not clash with an
        // account an earlier run left on the server, and the new account holds only the search
        // created below.
        val email = "job66-${System.nanoTime()}@example.com"
        runBlocking { AccountRepository().register(email, "job66-pass") }
        val token = LocalServer.signIn(email, "job66-pass")
        val config = AuthorizationServiceConfiguration(Uri.parse("https://sso.example/auth"), Uri.parse("https://sso.example/token"))
        // The access token expires an hour ahead (3,600,000 ms), so AuthState treats it as current
        // and the app sends it as it is.
        ApplicationProvider.getApplicationContext<XeApplication>().setOauthState(AuthState().apply {
            update(TokenResponse.Builder(TokenRequest.Builder(config, "android-client").setRefreshToken("r").build())
                .setTokenType("Bearer").setAccessToken(token).setIdToken("id")
                .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build(), null)
        })
        runBlocking {
            // The search is created with the same access token, so it belongs to the account that
            // the screen lists for.
            DefaultJobsCreateSavedSearchUseCase().createSavedSearch(
                appCheckToken = "", searchName = "Μάγειρας Θεσσαλονίκη", notificationDestinations = null,
                filterValues = JobsFilterValues(), notificationFrequency = NotificationFrequency.WEEKLY, oAuthAccessToken = token,
            )
        }
        JobsProfsScreens.start(JobsSavedSearchesListActivity::class.java)
        compose.waitFor(hasText("Μάγειρας Θεσσαλονίκη"))

        // Clicking the item's edit action opens the sheet, and its delete button is awaited before
        // it is clicked.
        compose.onNodeWithText("Επεξεργασία").performClick()
        compose.waitFor(hasText("Διαγραφή"))
        compose.onNodeWithText("Διαγραφή").performClick()
        // Only a toast confirms the delete, so the test advances Compose until Robolectric's
        // latest toast carries the deleted message.
        compose.stepUntil { ShadowToast.getTextOfLatestToast() == "Η αναζήτηση διαγράφηκε" }
        // A second start loads the list from the server again, so the empty-state text shows the
        // delete reached the server and not only the screen's own list.
        JobsProfsScreens.start(JobsSavedSearchesListActivity::class.java)
        compose.waitFor(hasText("Δεν έχεις αποθηκευμένες αναζητήσεις"))
    }
}
