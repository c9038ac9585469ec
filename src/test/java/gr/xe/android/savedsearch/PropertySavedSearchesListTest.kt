/*
 * Prepares the legacy app for the Property category, signs in a seeded user and saves a property
 * search whose filters come from a PropertyViewModel with a price ceiling. It then replaces
 * FirebaseRemoteConfig's private defaults map by reflection to turn the new platform on. Next it
 * launches the hub, clicks its Property button and starts the intent the hub fired as the list
 * activity. Clicking the saved search must take the list's NavHostFragment to the property
 * results, which show the 420 ad and not the 1.400 one. The finally block puts the original
 * defaults back, so later tests read the values they had before.
 */
package gr.xe.android.savedsearch

import android.net.Uri
import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import gr.xe.android.jobsprofs.JobsProfsScreens
import gr.xe.android.jobsprofs.JobsProfsScreens.waitFor
import gr.xe.android.login.oauth.setOauthState
import gr.xe.android.my.view.savedsearch.PropertySavedSearchesListActivity
import gr.xe.android.my.view.savedsearch.SavedSearchesListsActivity
import androidx.lifecycle.SavedStateHandle
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.shared.domain.savedsearch.create.usecase.DefaultPropertyCreateSavedSearchUseCase
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.LocalServerTest
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import norlavia.xe.LegacyTesting
import norlavia.xe.managers.CategoryManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * With remote config's `saved_searches_new_platform` on for property, the hub's Property
 * button opens the new-platform list of the user's property saved searches, and one opens the
 * property results of its filters (local server).
 */
@RunWith(AndroidJUnit4::class)
class PropertySavedSearchesListTest : LocalServerTest() {
    /**
     * An empty rule: the list activity is started by JobsProfsScreens.start, and the rule reaches
     * its Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A reflective handle on FirebaseRemoteConfig's private defaults field, so the test can read
     * and replace the map on the shared instance directly.
     */
    private val defaults = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }

    @Test
    fun theHubOpensTheNewPlatformListAndASearchOpensThePropertyResults() {
        // Sets up the legacy app for Property before LegacyTesting.app is used below.
        LegacyTesting.setUp(CategoryManager.MainCategory.Property, "")
        val token = LocalServer.signIn("maria@example.com", "maria-pass-1")
        val config = AuthorizationServiceConfiguration(Uri.parse("https://sso.example/auth"), Uri.parse("https://sso.example/token"))
        LegacyTesting.app.setOauthState(AuthState().apply {
            update(TokenResponse.Builder(TokenRequest.Builder(config, "android-client").setRefreshToken("r").build())
                .setTokenType("Bearer").setAccessToken(token).setIdToken("id")
                .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build(), null)
        })
        // The seeded account can already hold searches from other runs, so the nanoTime suffix
        // makes this name one the test can find alone.
        val name = "Γκαρσονιέρα ${System.nanoTime()}"
        // residences to rent (the default search) up to 1000: the studio (420), not the house (1.400)
        val filters = PropertyViewModel(SavedStateHandle()).apply { onPriceMaxChanged("1000") }.searchFilterValues
        // The positional arguments are the app check token, the name, no notification
        // destinations, the filters, the weekly frequency and the access token.
        runBlocking { DefaultPropertyCreateSavedSearchUseCase().createSavedSearch("", name, null, filters, NotificationFrequency.WEEKLY, token) }

        // The field is read as an untyped object, so the cast to a string map cannot be checked at
        // run time.
        @Suppress("UNCHECKED_CAST")
        val before = defaults.get(FirebaseRemoteConfig.getInstance()) as Map<String, String>
        // `before + pair` builds a new map and leaves `before` unchanged for the restore in
        // finally; the ad_actions value is JSON whose property entry turns
        // saved_searches_new_platform on.
        defaults.set(FirebaseRemoteConfig.getInstance(), before + ("ad_actions" to """{"property":{"saved_searches_new_platform":true}}"""))
        try {
            val hub = LegacyTesting.launch(SavedSearchesListsActivity::class.java)
            hub.findViewById<View>(norlavia.xe.R.id.start_screen_Property_btn).performClick()
            // Robolectric records the activity the hub's click asked for instead of opening it, so
            // the test takes that intent and starts the list with it.
            val list = JobsProfsScreens.start(PropertySavedSearchesListActivity::class.java, shadowOf(hub).nextStartedActivity)

            compose.waitFor(hasText(name))
            compose.onNodeWithText(name).performClick()
            // The list activity hosts a NavHostFragment, and reaching propertyResultsScreen shows
            // that the click navigated inside the same activity.
            val host = list.supportFragmentManager.findFragmentById(gr.xe.android.my.R.id.nav_host_fragment) as NavHostFragment
            LegacyTesting.waitUntil { host.navController.currentDestination?.id == gr.xe.android.property.R.id.propertyResultsScreen }
            // With the price at most 1000, the 420 ad matches and the 1.400 ad does not, so count
            // = 0 requires that no node contains it.
            compose.waitFor(hasText("420", substring = true))
            compose.waitFor(hasText("1.400", substring = true), count = 0)
        } finally {
            defaults.set(FirebaseRemoteConfig.getInstance(), before)
        }
    }
}
