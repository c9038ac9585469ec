package gr.xe.android.property.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.in_app_reviews.logger.getUserActionsCounter
import gr.xe.android.login.flow.createLoginIntentFor
import gr.xe.android.login.sharedpreferences.clearLoggedInUser
import gr.xe.android.login.flow.LOGIN_RESULT_CODE_SUCCESS
import gr.xe.android.premium.view.createPremiumIntentFor
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.android.login.sharedpreferences.updateOldPlatformLoggedInUser
import gr.xe.android.property.PropertyScreens
import gr.xe.android.property.PropertyScreens.current
import gr.xe.android.property.PropertyScreens.waitFor
import gr.xe.android.property.R
import gr.xe.android.property.details.callscreen.PropertyAdDetailsCallScreen
import gr.xe.android.property.favorites.PropertyFavoritesScreen
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginCredentials
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginToOldPlatformUseCase
import kotlinx.coroutines.runBlocking
import gr.xe.android.testing.Screens
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.CompletableFuture

/** The property ad details as the app reaches them, against the local server. */
@RunWith(AndroidJUnit4::class)
class PropertyAdDetailsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Tags are built through locator_format from the package name and the tag name, the same way
     * the screens set them.
     */
    private fun tag(name: String) = hasTestTag(context.getString(gr.xe.androidx.R.string.locator_format, context.packageName, name))
    private val content = tag("property_details_content_test_tag")

    /**
     * Every test starts logged out; the tests that need a user sign in themselves.
     */
    @Before
    fun loggedOut() {
        PropertyScreens.prepare()
        context.clearLoggedInUser()
    }

    /** Leaves the server's user as the other tests know her: not premium. */
    /** Lets the replies to the test's requests land, so none lets go of the next test's session lock. */
    @After
    fun notPremium() {
        Screens.settle()
        // signIn(premium = true) changes the server's user for all later tests, so the flag is
        // reset after each one.
        LocalServer.setPremium("maria@example.com", null)
    }

    /** Signs in off the main thread while it runs, so the last screen's requests can let go of the session lock. */
    private fun signIn(premium: Boolean) {
        // Set before the login, so the login answer reflects it. Null means not premium.
        LocalServer.setPremium("maria@example.com", if (premium) "31/12/2099" else null)
        // The login runs on a pool thread while until() keeps the main looper turning; blocking
        // the main thread would hold back the replies the last screen is waiting for.
        val login = CompletableFuture.supplyAsync {
            runBlocking { MobileApiLoginToOldPlatformUseCase().login(MobileApiLoginCredentials("maria@example.com", "maria-pass-1")) }
        }
        until { login.isDone }
        // get() returns at once because until() has seen the future done. A failed login throws
        // here.
        context.updateOldPlatformLoggedInUser(login.get())
    }

    /**
     * Polls [condition], moving the main looper 100 ms each round; fails after 20 seconds.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Compares only the component; the extras and flags of the started intent are not checked.
     * Each call takes one started intent off the queue.
     */
    private fun ActivityScenario<PropertyAdDetailsActivity>.assertStarted(expected: Intent) =
        assertEquals(expected.component, nextStarted()?.component)

    /** The ad's page as the property details URI (app_scheme + property_details_uri) opens it. */
    private fun open(adId: String): ActivityScenario<PropertyAdDetailsActivity> {
        // The deep link the details activity answers. setPackage keeps it inside the app, and
        // www_id names the ad.
        val uri = Uri.parse(context.getString(norlavia.xe.R.string.app_scheme) + context.getString(norlavia.xe.R.string.property_details_uri))
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName).putExtra("www_id", adId)
        // Returns only once the details content is on screen.
        return ActivityScenario.launch<PropertyAdDetailsActivity>(intent).also { compose.waitFor(content) }
    }

    private val ActivityScenario<PropertyAdDetailsActivity>.host: NavHostFragment
        get() {
            var host: NavHostFragment? = null
            // onActivity runs the block before it returns, so host is set by the time it is read.
            onActivity { host = it.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment }
            return host!!
        }

    private fun ActivityScenario<PropertyAdDetailsActivity>.nextStarted(): Intent? {
        var next: Intent? = null
        // Robolectric's queue of started activities: each read removes one, and it is null when
        // none is left.
        onActivity { next = shadowOf(it).nextStartedActivity }
        return next
    }

    /** The ad's actions sheet, from the top bar's menu button. */
    private fun actionsSheet() {
        compose.onNode(tag("kebab_button")).performClick()
        compose.waitFor(tag("ad_actions_menu"))
    }

    /**
     * Clicks only the first match when a matcher finds several nodes.
     */
    private fun click(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).onFirst().performClick()

    /** The heart on the page the details URI opens leads a signed-in user to the list chooser; a list made there takes the ad. */
    @Test
    fun theHeartAddsTheAdToANewList() {
        signIn(premium = false)
        open("3000002").use {
            click(tag("favorites_button"))
            PropertyScreens.idle()
            assertEquals("3000002", (it.host.current as PropertyFavoritesScreen).requireArguments().getString("adId"))
            compose.onNode(hasSetTextAction()).performTextInput("Για αγορά")
            click(hasText("Δημιουργία λίστας"))
            // The new list as an entry in the chooser. Excluding set-text nodes keeps the name
            // field, which holds the same text, from matching.
            val list = hasText("Για αγορά") and !hasSetTextAction()
            compose.waitFor(list)
            click(list)
            compose.waitFor(isOn())         // the lists, read back from the server, hold the ad
        }
    }

    /** The property details URI opens the ad's page: characteristics, description, owner's contact bar, stats. */
    @Test
    fun theDetailsUriOpensTheAdsPage() {
        open("3000002").use {
            // Ad 3000002 has 3 bedrooms on the local server.
            compose.waitFor(hasText(context.getString(R.string.char_bedrooms, "3")))
            compose.waitFor(hasText("Διώροφη μονοκατοικία", substring = true))
            compose.waitFor(tag("property_details_bottom_bar_test_tag"))
            assertTrue(it.host.current is PropertyAdDetailsScreen)
        }
    }

    /** A tap on an ad in the property results (here a group, then its ad) opens its details. */
    @Test
    fun anAdInTheResultsOpensItsDetails() {
        val host = PropertyScreens.start()
        // The house is picked by its price text, which shows both in the results and in the
        // group's list.
        val house = hasText("1.400", substring = true)
        compose.waitFor(house)
        click(house)
        val sameAds = tag("property_unique_search_results_ad_list_test_tag")
        compose.waitFor(sameAds)
        // The ancestor filter makes this click land on the ad inside the group's list, not on the
        // group in the results behind it.
        click(house and hasAnyAncestor(sameAds))
        compose.waitFor(content)
        compose.waitFor(hasText("Διώροφη μονοκατοικία", substring = true))
        assertTrue(host.current is PropertyAdDetailsScreen)
    }

    /** The cover image opens the photos at full size, a photo opens the carousel at it. */
    @Test
    fun theCoverOpensThePhotosAndAPhotoTheCarousel() {
        open("3000001").use {
            click(tag("property_ad_details_cover_image_content_test_tag"))
            val photo = hasTestTag("property_details_full_size_images_image_test_tag")
            // Ad 3000001 has two photos; the second, at index 1, must open the carousel at
            // position 1.
            compose.waitFor(photo, count = 2)
            assertTrue(it.host.current is PropertyAdDetailsFullSizeImagesScreen)
            compose.onAllNodes(photo)[1].performClick()
            compose.waitFor(tag("close_button"))
            val carousel = it.host.current as PropertyAdDetailsImagesCarouselScreen
            assertEquals(1, PropertyAdDetailsImagesCarouselScreenArgs.fromBundle(carousel.requireArguments()).imagePosition)
        }
    }

    /**
     * An ad with a location shows the map section (Google Maps draws nothing under Robolectric) with the ad's
     * address, or says that the exact address is hidden; the stats give the ad's own code.
     */
    @Test
    fun theMapSectionShowsTheAdsLocation() {
        open("3000001").use {
            compose.waitFor(tag("property_ad_details_map_section_test_tag"))
            compose.waitFor(hasText("Σκουφά 22, Αθήνα 106 73"))
            compose.waitFor(hasText("Κωδικός αγγελίας: AK-1024"))
        }
        open("3000002").use {
            // Ad 3000002 hides its exact address, so the section says so instead of showing one.
            compose.waitFor(hasText(context.getString(R.string.property_ad_details_map_section_exact_address_is_hidden)))
        }
    }

    /** "call" fetches the owner's phones into the call screen; a phone's call button opens the dialer at it and counts an action towards the review prompt. */
    @Test
    fun callShowsTheOwnersPhonesAndDialsOne() {
        open("3000001").use {
            // Read before the call, so the +1 checked below counts only this dial.
            val actions = context.getUserActionsCounter()
            click(tag("property_details_bottom_bar_call_button_test_tag"))
            compose.waitFor(hasText("2100000101"))
            assertTrue(it.host.current is PropertyAdDetailsCallScreen)
            compose.onNode(hasText("Σκουφά 10, Αθήνα")).assertExists()
            compose.onNode(tag("property_call_screen_owner_landline_phone_test_tag")).assertExists()
            click(tag("property_ad_details_call_screen_call_button_test_tag"))
            // The dialer is opened with the number rather than a call being placed; ACTION_DIAL
            // needs no call permission.
            val dial = it.nextStarted()!!
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals(Uri.parse("tel:2100000101"), dial.data)
            assertEquals(actions + 1, context.getUserActionsCounter())
        }
    }

    /** A premium user hides the ad from its actions sheet, and shows it again. */
    @Test
    fun aPremiumUserHidesAndUnhidesTheAd() {
        signIn(premium = true)
        open("3000004").use {
            actionsSheet()
            click(tag("hide_menu_item"))
            // Once hidden, the item's label turns to show_ad; after unhiding it turns back to
            // hide_ad.
            compose.waitFor(hasText(context.getString(gr.xe.android.uikit.R.string.show_ad)))
            assertEquals(context.getString(gr.xe.android.uikit.R.string.hide_ad_success_message), ShadowToast.getTextOfLatestToast())
            click(tag("hide_menu_item"))
            compose.waitFor(hasText(context.getString(gr.xe.android.uikit.R.string.hide_ad)))
            assertEquals(context.getString(gr.xe.android.uikit.R.string.unhide_ad_success_message), ShadowToast.getTextOfLatestToast())
        }
    }

    /** A premium user's private note is saved (debounced) and confirmed. */
    @Test
    fun aPremiumUserSavesAPrivateNote() {
        signIn(premium = true)
        open("3000005").use {
            val notes = tag("property_details_notes_test_tag")
            compose.waitFor(hasSetTextAction() and hasAnyAncestor(notes))
            // The save is debounced, so the test waits for the confirming toast instead of
            // checking right away.
            compose.onNode(hasSetTextAction() and hasAnyAncestor(notes)).performTextInput("Να ρωτήσω για τη σύνδεση ρεύματος")
            val updated = context.getString(R.string.property_details_screen_notes_updated)
            until { ShadowToast.getTextOfLatestToast() == updated }
        }
    }

    /** Share in the actions sheet sends the ad's link through the system's share sheet. */
    @Test
    fun shareSendsTheAdsLink() {
        open("3000002").use {
            actionsSheet()
            click(tag("share_menu_item"))
            val chooser = it.nextStarted()!!
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The one-argument getParcelableExtra is deprecated from API 33 on; the typed form
            // needs API 33.
            @Suppress("DEPRECATION")
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("text/plain", send.type)
        }
    }

    /** Rules: a logged-out user is asked to log in to save the ad, to hide it and to report it. */
    @Test
    fun rules_saveHideAndReportAskALoggedOutUserToLogIn() {
        // Each action starts the login screen, and each assertStarted takes that intent off the
        // queue, so every check sees only its own action's start.
        val login = context.createLoginIntentFor(BusinessVertical.Property)
        open("3000002").use {
            click(tag("favorites_button"))
            it.assertStarted(login)
            actionsSheet()
            click(tag("hide_menu_item"))
            it.assertStarted(login)
            click(tag("report_menu_item"))
            it.assertStarted(login)
        }
    }

    /**
     * Rules: a logged-out user who taps the notes logs in and, not premium, is shown the premium
     * page once; a user who is not premium is sent to premium to hide the ad (nothing is hidden).
     */
    @Test
    fun rules_hideAndNotesSendAUserWhoIsNotPremiumToPremium() {
        val premium = context.createPremiumIntentFor(BusinessVertical.Property)
        open("3000002").use {
            // The first clickable node in the notes is scrolled into view and tapped by a
            // logged-out user.
            compose.onAllNodes(hasAnyAncestor(tag("property_details_notes_test_tag")) and hasClickAction()).onFirst().performScrollTo().performClick()
            val login = it.nextStarted()!!
            assertEquals(context.createLoginIntentFor(BusinessVertical.Property).component, login.component)
            // The user signs in on the server before the login screen's success is delivered by
            // hand.
            signIn(premium = false)
            // Feeds back the result the login screen would give on a successful finish.
            it.onActivity { activity -> shadowOf(activity).receiveResult(login, LOGIN_RESULT_CODE_SUCCESS, null) }
            it.assertStarted(premium)
            // The premium page is started once only: no second intent follows.
            assertEquals(null, it.nextStarted())
            actionsSheet()
            click(tag("hide_menu_item"))
            it.assertStarted(premium)
            // The label is still hide_ad, so nothing was hidden.
            compose.waitFor(hasText(context.getString(gr.xe.android.uikit.R.string.hide_ad)))
        }
    }
}
