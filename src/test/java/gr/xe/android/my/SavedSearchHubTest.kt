/*
 * Exercises saved searches end to end against the local server. Each test signs the test user in,
 * creates a saved search through the mobile API use case, and then drives either the
 * push-notification router or the property saved-search hub. Push taps start at the deeplink
 * activity and are followed through the profile screen to the hub, whose next started activity or
 * toast is checked. Hub tests wait for the created row to load, switch the toolbar to edit mode
 * where needed, and assert the dialog, the opened screen or the re-listed row. Names carry a
 * nanosecond suffix so that searches left by other tests on the same server never match.
 */
package gr.xe.android.my

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.deeplinks.EmptyForDeeplinkActivity
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.my.view.ProfileActivity
import gr.xe.android.my.view.savedsearch.PropertySavedSearchActivity
import gr.xe.android.my.view.savedsearch.SavedSearchesListsActivity
import gr.xe.android.property.PropertyScreens
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.android.testing.Screens
import gr.xe.shared.data.mobileapi.savedsearch.CreateSavedSearchUseCase
import gr.xe.shared.data.mobileapi.savedsearch.FiltersMobileApi
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchMobileApi
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.getOrNull
import norlavia.xe.activities.search_results.GenericResultsActivity
import gr.xe.shared.data.verticals.BusinessVertical
import kotlinx.coroutines.runBlocking
import localserver.LocalServerTest
import norlavia.xe.LegacyTesting
import norlavia.xe.activities.user.EditItemActivity
import norlavia.xe.managers.CategoryManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A saved-search push opens the search it names, or says it is no longer saved; the saved-search hub lists the user's property saved searches, a row opens the one it names, its edit renames one and refuses a blank name, its delete asks first (local server). */
@RunWith(AndroidJUnit4::class)
class SavedSearchHubTest : LocalServerTest() {
    /**
     * JUnit runs this after every test, failed ones included.
     */
    @After
    fun settle() = Screens.settle()

    /** Signs maria in with a saved search of [vertical] named [name]; its id. */
    private fun signInWithSearch(name: String, filters: FiltersMobileApi = FiltersMobileApi(), vertical: BusinessVertical = BusinessVertical.Property): String {
        // The legacy app is set up on the property category whatever vertical the search is then
        // created in.
        LegacyTesting.setUp(CategoryManager.MainCategory.Property, "")
        LegacyTesting.signIn("maria@example.com", "maria-pass-1")
        var created: Status<SavedSearchMobileApi>? = null
        // runBlocking runs on a worker thread while the test thread polls created below, so the
        // test thread itself is never the one blocked.
        kotlin.concurrent.thread {
            created = runBlocking {
                CreateSavedSearchUseCase().createSavedSearch(vertical, filters, name, null, null, LegacyTesting.app.getToken())
            }
        }
        // Stops waiting once any status is set, success or failure.
        LegacyTesting.waitUntil { created != null }
        // A failed create, or a search returned without an id, throws here instead of returning.
        return created!!.getOrNull()!!.id!!
    }

    /**
     * Launches the hub directly with its category extra, skipping the profile screen that the push
     * path goes through.
     */
    private fun propertyHub() = LegacyTesting.launch(
        SavedSearchesListsActivity::class.java,
        Intent(LegacyTesting.app, SavedSearchesListsActivity::class.java)
            .putExtra(SavedSearchesListsActivity.NOTIFICATION_SEARCH_CATEGORY, "property")
    )

    /** The hub's row titled [name], once the list has loaded one. */
    private fun SavedSearchesListsActivity.row(name: String): View {
        val list = findViewById<ListView>(R.id.saved_lists_view)
        var row: View? = null
        // The adapter may be missing or empty at first, so count falls back to 0 and the wait
        // repeats until a row with the title is built.
        LegacyTesting.waitUntil {
            row = (0 until (list.adapter?.count ?: 0)).map { list.adapter.getView(it, null, list) }
                .firstOrNull { it.findViewById<TextView>(R.id.saved_search_title_txt).text == name }
            row != null
        }
        return row!!
    }

    /** The tap on a push of a cars saved search goes through the profile to the hub, which opens that search's results. */
    @Test
    fun aCarsSavedSearchPushOpensThatSearch() {
        // The search is created in the Automoto vertical to match the automoto category that the
        // payload below names.
        val id = signInWithSearch("Αυτοκίνητα ${System.nanoTime()}", vertical = BusinessVertical.Automoto)
        val tap = Intent(LegacyTesting.app, EmptyForDeeplinkActivity::class.java).putExtra("notificationType", "savedsearch")
            .putExtra("notificationPayload", """{"category":"automoto","search_id":"$id"}""")
        // The push is expected to go through the profile screen before it reaches the hub, as the
        // two next calls require.
        val profile = LegacyTesting.next(LegacyTesting.launch(EmptyForDeeplinkActivity::class.java, tap), ProfileActivity::class.java)
        val hub = LegacyTesting.next(profile, SavedSearchesListsActivity::class.java)
        var opened: Intent? = null
        // The hub starts the results only after it has handled the push, so the shadow is polled;
        // also keeps the intent, because nextStartedActivity removes it from the queue.
        LegacyTesting.waitUntil { shadowOf(hub).nextStartedActivity?.also { opened = it } != null }
        assertEquals(GenericResultsActivity::class.java.name, opened!!.component!!.className)
        // The results screen must get the id the server returned when the search was created.
        assertEquals(id, opened!!.getStringExtra("savedSearchId"))
    }

    @Test
    fun theHubListsThePropertySavedSearchesAndARowOpensItWithItsArea() {
        val name = "Διαμέρισμα ${System.nanoTime()}"
        // The area id given here is checked below as the place id the opened search ends up with.
        signInWithSearch(name, FiltersMobileApi(areaIds = listOf("112")))
        val hub = propertyHub()

        hub.row(name).performClick()
        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(PropertySavedSearchActivity::class.java.name, opened.component!!.className)
        // the search it opens keeps its area, as a place of the results (the bundled areas-to-places mapping)
        PropertyScreens.prepare()
        // Builds the saved-search activity through Robolectric from the intent the hub recorded,
        // instead of letting the hub start it.
        val search = Screens.track(Robolectric.buildActivity(PropertySavedSearchActivity::class.java, opened)).setup().get()
        // A lambda, so every call reads the view model's current places afresh.
        val places = { ViewModelProvider(search)[PropertyViewModel::class.java].selectedPlacesValue.map { it.id } }
        // Places appear only after the search has loaded its filters, so the test waits for any
        // before comparing.
        LegacyTesting.waitUntil { places().isNotEmpty() }
        assertEquals(listOf("pl-pangrati"), places())
    }

    @Test
    fun theHubsDeleteAsksThenRemovesTheSearch() {
        val name = "Γκαρσονιέρα ${System.nanoTime()}"
        signInWithSearch(name)
        val hub = propertyHub()
        // Waits for the row to load before edit mode is switched on.
        hub.row(name)
        hub.findViewById<View>(norlavia.xe.R.id.toolbar_edit).performClick()
        // The row is fetched again after edit mode is on, so its delete button comes from a newly
        // built view.
        hub.row(name).findViewById<View>(R.id.saved_search_delete_btn).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The title names the search, showing the dialog asks about this row.
        assertEquals("Διαγραφή αναζήτησης $name", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val list = hub.findViewById<ListView>(R.id.saved_lists_view)
        // Polls until no row carries the name; count is read again on each pass because the list
        // reloads after the delete.
        LegacyTesting.waitUntil { (0 until list.adapter.count).none { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.saved_search_title_txt).text == name } }
    }

    @Test
    fun aPushOfASearchNoLongerSavedSaysSoAndClosesTheList() {
        // The user has a saved search, but the push names an id that is not one of them.
        signInWithSearch("Studio ${System.nanoTime()}")
        val router = LegacyTesting.launch(EmptyForDeeplinkActivity::class.java, Intent(LegacyTesting.app, EmptyForDeeplinkActivity::class.java)
            .putExtra("notificationType", "savedsearch").putExtra("notificationPayload", """{"category":"property","search_id":"gone"}"""))
        val hub = LegacyTesting.next(LegacyTesting.next(router, ProfileActivity::class.java), SavedSearchesListsActivity::class.java)
        // The hub finishes itself when the search is not found; the toast is read after that.
        LegacyTesting.waitUntil { hub.isFinishing }
        assertEquals("Η αποθηκευμένη αναζήτηση δεν βρέθηκε", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theHubsEditRenamesASearchAndSetsItsNotifications() {
        val name = "Μεζονέτα ${System.nanoTime()}"
        signInWithSearch(name)
        val hub = propertyHub()
        hub.row(name)
        hub.findViewById<View>(norlavia.xe.R.id.toolbar_edit).performClick()
        // Edit mode shows the edit button, which starts the edit screen; its intent is kept so the
        // result can be fed back later.
        hub.row(name).findViewById<View>(R.id.saved_search_edit_btn).performClick()
        val sent = shadowOf(hub).nextStartedActivity
        val edit = LegacyTesting.launch(EditItemActivity::class.java, sent)

        // A whitespace-only name counts as blank: a toast appears and the screen stays open.
        edit.findViewById<EditText>(norlavia.xe.R.id.edit_item_name_edit).setText("  ")
        edit.findViewById<View>(norlavia.xe.R.id.edit_item_save).performClick()
        assertEquals(edit.getString(norlavia.xe.R.string.edit_name_list_blank_name_error), ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)

        edit.findViewById<EditText>(norlavia.xe.R.id.edit_item_name_edit).setText("$name (7)")
        // The seven-day choice is checked below through the plural string with quantity 7.
        edit.findViewById<View>(norlavia.xe.R.id.edit_item_notifications_seven).performClick()
        edit.findViewById<View>(norlavia.xe.R.id.edit_item_save).performClick()
        LegacyTesting.waitUntil { edit.isFinishing }
        // The edit screen was launched on its own, so its result code and intent are passed back
        // to the hub by hand, with the hub's own request intent.
        shadowOf(hub).receiveResult(sent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)

        // The renamed row appears once the hub has handled the result.
        val row = hub.row("$name (7)")
        assertEquals(
            hub.resources.getQuantityString(R.plurals.notification_every_x_days_email, 7, 7),
            row.findViewById<TextView>(R.id.saved_search_not_txt).text.toString()
        )
    }
}
