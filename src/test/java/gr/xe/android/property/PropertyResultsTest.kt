package gr.xe.android.property

import android.content.Context
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.login.flow.createLoginIntentFor
import gr.xe.android.property.PropertyScreens.current
import gr.xe.android.property.PropertyScreens.waitFor
import gr.xe.android.login.sharedpreferences.updateOldPlatformLoggedInUser
import gr.xe.android.property.favorites.PropertyFavoritesScreen
import gr.xe.android.property.filters.PropertyFiltersScreen
import gr.xe.android.property.results.PropertyResultsScreen
import gr.xe.android.property.results.map.PropertyResultsMapScreen
import gr.xe.android.property.unique.view.PropertyUniqueResultsScreen
import gr.xe.kotlinx.request.getOrNull
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginCredentials
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginToOldPlatformUseCase
import gr.xe.shared.data.verticals.BusinessVertical
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The property screens of property_navigation_graph, against the local server. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h1000dp")   // both ads of the default search on screen at once
class PropertyResultsTest {
    /**
     * The rule starts no activity; PropertyScreens.start opens the screens.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    // The items are told apart by their prices; the studio is a plain (ungrouped) ad, the house a grouped one.
    private val house = hasText("1.400", substring = true)
    private val studio = hasText("420", substring = true)

    /** The results list of the default search (residences to rent) is on screen. */
    private fun results(): NavHostFragment = PropertyScreens.start().also {
        // Both ads are needed on screen, which the h1000dp qualifier allows for.
        compose.waitFor(house)
        compose.waitFor(studio)
    }

    /**
     * Only valid while the results screen is current; on any other screen the cast throws.
     */
    private val NavHostFragment.viewModel get() = (current as PropertyResultsScreen).viewModel

    /** The login screen the app opens for a logged-out user, as the premium and login flows build it. */
    private fun assertLoginStarted(host: NavHostFragment) {
        val activity = host.requireActivity()
        // Only the target component is compared, not the intent's extras.
        assertEquals(activity.createLoginIntentFor(BusinessVertical.Property).component,
            shadowOf(activity).nextStartedActivity?.component)
    }

    /** The paged list of the search, its count, the selected ad. */
    @Test
    fun resultsListTheAdsOfTheSearchWithTheirCount() {
        val host = results()
        // count = 0 waits until no node shows the 285.000 price.
        compose.waitFor(hasText("285.000", substring = true), count = 0)
        assertEquals(2, host.viewModel.totalResults.value)
        // The list holds 2 ads, and the header counts both.
        compose.waitFor(hasText("2 αγγελίες σε 2 αποτελέσματα"))   // the header counts the matching ads
        assertEquals("3000002", host.viewModel.selectedAd.value?.getOrNull()?.id)
    }

    /** Places picked in the top bar's sheet apply when it closes and the list is searched again. */
    @Test
    fun placesFromTheTopBarRefreshTheList() {
        val host = results()
        compose.onNode(hasText("Περιοχές")).performClick()
        // The sheet is open once its search field is present.
        compose.waitFor(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput("Παγκ")
        compose.waitFor(hasText("Παγκράτι", substring = true))
        // More than one node can match the place name, so the first is tapped.
        compose.onAllNodes(hasText("Παγκράτι", substring = true)).onFirst().performClick()
        compose.onNode(hasText("Επιλογή")).performClick()
        // The studio drops out of the list, and the house stays.
        compose.waitFor(studio, count = 0)
        compose.waitFor(house)
        assertEquals(listOf("pl-pangrati"), host.viewModel.selectedPlacesValue.map { it.id })
    }

    /** The map button opens the map screen over the same results. */
    @Test
    fun mapButtonOpensTheResultsOnTheMap() {
        val host = results()
        compose.onNode(hasText("Χάρτης")).performClick()
        // The map shows the same 2 results.
        compose.waitFor(hasText("1–2 από 2 ακίνητα"))
        assertTrue(host.current is PropertyResultsMapScreen)
    }

    /** A premium flag sends a logged-out user to the premium flow; an applied price filter narrows the list. */
    @Test
    fun filtersNarrowTheListAndPremiumFlagsAskForPremium() {
        val host = results()
        compose.onNode(hasContentDescription("Φίλτρα")).performClick()
        compose.waitFor(hasText("Από ιδιώτη"))
        assertTrue(host.current is PropertyFiltersScreen)
        // Private seller is a premium flag, so a signed-out tap starts the login.
        compose.onNode(hasText("Από ιδιώτη")).performScrollTo().performClick()
        PropertyScreens.idle()
        assertLoginStarted(host)

        // The tag is built as package:id/price_test_tag, and index 1 is the maximum price field,
        // which the check on priceMax confirms.
        val price = "${host.requireContext().packageName}:id/price_test_tag"
        compose.onAllNodesWithTag(price)[1].performScrollTo().performTextInput("1000")
        compose.waitFor(hasText("1 αποτέλεσμα"))
        // The button shows the live count, and a tap applies the filters.
        compose.onNode(hasText("1 αποτέλεσμα")).performClick()
        compose.waitFor(house, count = 0)
        compose.waitFor(studio)
        assertEquals("1000", host.viewModel.filterValues.priceMax)
        // The premium flag was not kept, as the user never logged in.
        assertEquals(emptySet<Any>(), host.viewModel.filterValues.selectedFlags)
    }

    /** A tap on a grouped ad opens the ads of its group. */
    @Test
    fun groupedAdOpensItsGroup() {
        val host = results()
        compose.onNode(house).performClick()
        PropertyScreens.idle()
        val screen = host.current as PropertyUniqueResultsScreen
        assertEquals("3000002", screen.requireArguments().getString("adGroupId"))
        compose.waitFor(house)
    }

    private val heart = hasContentDescription("Προσθήκη στα αγαπημένα")

    /** The heart of a plain ad opens the list chooser; a list created there takes the ad, and unchecking it takes it out. */
    @Test
    fun heartAddsTheAdToANewListAndRemovesIt() {
        // The screens are prepared and the user is signed in before the results open.
        PropertyScreens.prepare()
        val login = runBlocking { MobileApiLoginToOldPlatformUseCase().login(MobileApiLoginCredentials("eleni@example.com", "eleni-pass-3")) }
        ApplicationProvider.getApplicationContext<Context>().updateOldPlatformLoggedInUser(login)
        val host = results()
        compose.onNode(heart).performClick()
        PropertyScreens.idle()
        // The first heart belongs to the plain ad, 3000003.
        assertEquals("3000003", (host.current as PropertyFavoritesScreen).requireArguments().getString("adId"))
        compose.onNode(hasSetTextAction()).performTextInput("Φοιτητικά")
        compose.onNode(hasText("Δημιουργία λίστας")).performClick()
        // Matches the new list's row, not the field that still holds the typed name.
        val list = hasText("Φοιτητικά") and !hasSetTextAction()
        compose.waitFor(list)
        compose.onNode(list).performClick()
        compose.waitFor(isOn())         // the lists, read back from the server, hold the ad
        // A second tap unchecks the list, which takes the ad out of it.
        compose.onNode(list).performClick()
        compose.waitFor(isOff())
    }

    /** The heart asks a logged-out user to log in first. */
    @Test
    fun heartAsksForLogin() {
        val host = results()
        compose.onNode(heart).performClick()
        PropertyScreens.idle()
        assertLoginStarted(host)
    }

    /** Saving the search asks a logged-out user to log in first. */
    @Test
    fun saveSearchAsksForLogin() {
        val host = results()
        compose.onNode(hasContentDescription("Αποθήκευση αναζήτησης")).performClick()
        PropertyScreens.idle()
        assertLoginStarted(host)
    }
}
