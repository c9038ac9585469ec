/*
 * Runs the app's Mobile API repositories against the local server and checks both their replies
 * and the server state they change. Each test signs in through AccountRepository and takes the
 * access token from the login reply. It passes that token to the other repositories, while
 * LocalServer sets server data directly (premium dates) and reads back what was recorded. Order
 * inside each test matters: later assertions rest on data written by earlier calls. A login also
 * decides whose session the token-less calls act for, as the saved-search steps show.
 */
package localserver

import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.model.CategoryItem
import gr.xe.shared.data.mobileapi.account.AccountRepository
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.categories.marketplace.DefaultCategoriesService
import gr.xe.shared.data.mobileapi.categories.marketplace.GetCategoriesInfoBody
import gr.xe.shared.data.mobileapi.favorites.FavoritesRepository
import gr.xe.shared.data.mobileapi.favorites.toFavoritesLists
import gr.xe.shared.data.mobileapi.hide.HideRepository
import gr.xe.shared.data.mobileapi.notes.NotesRepository
import gr.xe.shared.data.mobileapi.report.ReportRepository
import gr.xe.shared.data.mobileapi.savedsearch.FiltersMobileApi
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchRepository
import gr.xe.shared.data.mobileapi.similarads.SimilarAdsRepository
import gr.xe.shared.data.verticals.BusinessVertical
import kotlinx.coroutines.runBlocking
import norlavia.xe.LegacyTesting
import norlavia.xe.managers.CategoryManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The app's Mobile API repositories against the local server. */
@RunWith(AndroidJUnit4::class)
class MobileApiServerTest : LocalServerTest() {
    /**
     * Shared by both Mobile API tests; each test still gets its own token from its own login call.
     */
    private val accounts = AccountRepository()

    @Test
    fun accountLoginUserInfoAndPremium() = runBlocking {
        // runCatching keeps the rejected login from ending the test, so the failure's type can be
        // checked; any other exception type, or no failure at all, makes the assertion fail.
        assertTrue(runCatching { accounts.login("maria@example.com", "wrong") }.exceptionOrNull() is MobileApiError)
        // This token is reused by every later call in the test, including the logout near the end.
        val token = accounts.login("maria@example.com", "maria-pass-1").token.accessToken
        assertEquals("Μαρία Παπαδοπούλου", accounts.getUserInfo(token).name)
        assertFalse(accounts.getUserInfo(token).isPremium)
        // setPremium writes the date straight into the server's data, so the next getUserInfo
        // reply reflects it without any app-side call.
        LocalServer.setPremium("maria@example.com", "31/12/2099")
        assertEquals("31/12/2099", accounts.getUserInfo(token).premiumDate)
        // Passing null clears the date again, bringing the account back to the non-premium state
        // checked at the start.
        LocalServer.setPremium("maria@example.com", null)
        assertFalse(accounts.getUserInfo(token).isPremium)
        // mobiles is nullable; the !! turns a reply without mobiles into a test failure rather
        // than an empty comparison.
        assertEquals(listOf("6900000001"), accounts.getUserContactDetails(token).mobiles!!.map { it.contact })
        // The new account is registered and then signed in to, so a positive accountId shows the
        // registration really stored it.
        accounts.register("new.user@example.com", "secret-1")
        assertTrue(accounts.login("new.user@example.com", "secret-1").accountId > 0)
        // A second registration with the same email fails even with a different password, so
        // duplicate emails are rejected.
        assertTrue(runCatching { accounts.register("new.user@example.com", "x") }.isFailure)
        assertEquals(1, accounts.logout(token))
        // The categories request carries no token; its body is built from MobileApi's session
        // counter and id, and the server's data holds three categories.
        val categories = DefaultCategoriesService().getCategoriesInfo(GetCategoriesInfoBody.create(MobileApi.sessionCounter(), MobileApi.sessionId()))
        assertEquals(3, categories.data.size)
    }

    @Test
    fun favouritesNotesHiddenSavedSearchesAndReports() = runBlocking {
        // The steps below act as the second data-set account.
        val token = accounts.login("nikos@example.com", "nikos-pass-2").token.accessToken
        val favourites = FavoritesRepository()
        // createFavoritesList and addToFavorites take no token; they act for the session the login
        // above opened.
        val list = favourites.createFavoritesList("property", "Σπίτια")
        favourites.addToFavorites("property", "${list.listId}", "3000001")
        val lists = favourites.getFavorites(token, "property").toFavoritesLists()
        // single fails the test if no list, or more than one list, has this name.
        assertEquals(listOf("3000001"), lists.single { it.name == "Σπίτια" }.adIds)

        val notes = NotesRepository()
        notes.createAdNotes(token, "3000002", "Να τηλεφωνήσω", "property")
        // getAdNotes answers with a map keyed by ad id, so the note is looked up under the same id
        // it was created for.
        assertEquals("Να τηλεφωνήσω", notes.getAdNotes(token, "3000002", "property")["3000002"]!!.text)

        val hide = HideRepository()
        hide.hideAd(BusinessVertical.Property, token, "3000003")
        // hideAd takes the ad id as a string, but getHiddenAds returns numbers, hence the Int in
        // the expected list.
        assertEquals(listOf(3000003), hide.getHiddenAds(BusinessVertical.Property, token))

        val saved = SavedSearchRepository()
        // The filters limit the search to one item type and a maximum price.
        val created = saved.createSavedSearch(BusinessVertical.Property, FiltersMobileApi(itemType = "re_residence", priceMax = "300000"),
            "Κολωνάκι", 1, "0", listOf("email"), token)
        // single also proves that only one property search exists for this account.
        assertEquals("Κολωνάκι", saved.getSavedSearches(token, "property").single().name)
        accounts.login("maria@example.com", "maria-pass-1")   // the session is maria's now: the search is not hers to delete
        // Deleting by id alone relies on the current session, so while the other account is signed
        // in the server refuses it with MobileApiError.
        assertTrue(runCatching { saved.deleteSavedSearch(created.id!!) }.exceptionOrNull() is MobileApiError)
        assertEquals(1, saved.getSavedSearches(token, "property").size)   // nikos's token signs the session in as him again
        saved.deleteSavedSearch(created.id!!)
        // After the successful delete, no property search is left for this account.
        assertTrue(saved.getSavedSearches(token, "property").isEmpty())

        // ads is nullable; the !! makes a reply without the list fail here.
        val similar = SimilarAdsRepository().getPropertySimilarAds("3000001").ads!!
        assertEquals(listOf("3000004", "3000005"), similar.map { it.id })   // the other sales, nearest price first
        // The optional report fields are all left null.
        ReportRepository().reportAd("property", token, "3000001", "re_residence", "1", null, null, null, null)
        // Shows that the report reached the server by finding the ad id among the reports it
        // recorded.
        assertTrue(LocalServer.records("report").contains("3000001"))
    }

    @Test
    fun autoSuggestOffersTheCategoriesOfTheVerticalAndChannelAsked() {
        // Brings up the local server, the Volley queue, a signed-out state and no chosen filters,
        // with the jobs main category selected.
        LegacyTesting.setUp(CategoryManager.MainCategory.Jobs, "xe_stelexos")
        // Each call sets the CategoryManager singleton's main category and sell-or-buy choice
        // before asking, so it replaces whatever the previous call left there.
        fun suggested(main: CategoryManager.MainCategory, sellOrBuy: String): List<String> {
            CategoryManager.getInstannce().setMainCategory(main)
            CategoryManager.getInstannce().setSelectedSellOrBuy(sellOrBuy)
            var names: List<String>? = null
            // The reply comes back through a callback; onCategoryError throws, so a server error
            // fails the test instead of waiting out the timeout.
            CategoryManager.getInstannce().getAutoSuggest(LegacyTesting.app, main, true, object : CategoryManager.GetCategoryInter {
                override fun onCategoryReady(categoryItems: ArrayList<CategoryItem>) { names = categoryItems.map { it.name } }
                override fun onCategoryError(error: String) = error(error)
            })
            // waitUntil runs the main looper until the callback has stored the names, or throws
            // after its 20-second default.
            LegacyTesting.waitUntil { names != null }
            return names!!
        }
        // assertEquals compares the lists element by element, so the order the server gives
        // matters as well as the names.
        assertEquals(listOf("Πολιτικοί μηχανικοί", "Λογιστές - φοροτεχνικοί", "Προγραμματιστές - μηχανικοί Η/Υ"), suggested(CategoryManager.MainCategory.Jobs, CategoryManager.SELL))
        assertEquals(listOf("Ηλεκτρολόγοι", "Ασφαλιστικοί σύμβουλοι - σύμβουλοι επενδύσεων - μεσίτες"), suggested(CategoryManager.MainCategory.Jobs, CategoryManager.BUY))
        // A different main category with the same sell choice yields a wholly different set,
        // showing the vertical is part of the request.
        assertEquals(listOf("Σπίτι & Κήπος", "Έπιπλα", "Ηλεκτρικές συσκευές", "Ηλεκτρονικά", "Κινητά τηλέφωνα", "Υπολογιστές", "Αθλητισμός", "Ποδήλατα"),
            suggested(CategoryManager.MainCategory.Stelexos, CategoryManager.SELL))
    }
}
