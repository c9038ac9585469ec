/*
 * Checks the per-user car lists of the legacy screens, the report from a row, and saving a search
 * from the car results. setUp signs a data-set user in before each test. State is set up on the
 * server through RequestsManager, wrapped by send so that each request finishes before the screen
 * is opened. Lists open on the vertical picker; open taps the cars button and waits for the rows,
 * and listed reads each row's make.
 */
package norlavia.xe.activities.search_results

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchMobileApi
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchRepository
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import norlavia.xe.LegacyTesting
import norlavia.xe.LegacyTesting.click
import norlavia.xe.LegacyTesting.waitUntil
import norlavia.xe.R
import norlavia.xe.activities.user.AdReportActivity
import norlavia.xe.activities.user.EditItemActivity
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.RequestsManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The hidden and the noted ads of a signed-in user, listed after picking the vertical, a row's report, and a search saved from the cars results. */
@RunWith(AndroidJUnit4::class)
class GenericResultsTest {
    /**
     * Each test starts with the server up, filters cleared and the same user signed in.
     */
    @Before
    fun setUp() {
        LegacyTesting.setUp(CategoryManager.MainCategory.Automoto, CategoryManager.AutoMotoCategory.auto.key)
        LegacyTesting.signIn("eleni@example.com", "eleni-pass-3")
    }

    /** Runs one of the app's requests and waits for its answer. */
    private fun send(request: (RequestsManager.RequestsManagerInter) -> Unit) {
        // send fails the test on a request error and otherwise returns only after
        // onRequestCompleted has run.
        var done = false
        request(object : RequestsManager.RequestsManagerInter {
            override fun onRequestCompleted(response: JSONObject, tag: Any?) { done = true }
            override fun onRequestError(error: String?) = error("request: $error")
        })
        waitUntil { done }
    }

    /** The list of [type] for cars, once loaded. */
    private fun open(type: String): GenericResultsActivity {
        // The extra picks which list the screen shows, such as hidden or noted ads.
        val screen = LegacyTesting.launch(GenericResultsActivity::class.java, Intent().putExtra("type", type))
        // The screen first asks for a vertical; tapping the cars button loads that vertical's
        // list.
        screen.click(R.id.start_screen_auto_moto_btn)
        val list = screen.findViewById<ListView>(R.id.results_listview)
        waitUntil { list.adapter != null }
        return screen
    }

    /** The makes the list of [type] shows for cars. */
    private fun listed(type: String): List<String> {
        val list = open(type).findViewById<ListView>(R.id.results_listview)
        // The make is read from each row, so an empty list gives an empty result.
        return (0 until list.adapter.count).map { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.make_text_view).text.toString() }
    }

    /**
     * Hides one particular car, which the hidden list must then show as its only row.
     */
    private fun hideTheFiat() = send { RequestsManager.getInstannce().setHidden(LegacyTesting.app, CategoryManager.MainCategory.Automoto, "6000002", it) }

    @Test
    fun listsTheHiddenCarsOfTheUser() {
        hideTheFiat()
        // Only the car hidden just before appears, so the hidden list holds no other ads for this
        // user.
        assertEquals(listOf("Fiat"), listed("hidden"))
    }

    @Test
    fun listsTheNotedCarsOfTheUser() {
        // Saves a note on one car; the noted list must then show that car alone.
        send { RequestsManager.getInstannce().saveNotes(LegacyTesting.app, CategoryManager.MainCategory.Automoto, "6000001", "Να το δω", false, it) }
        assertEquals(listOf("Toyota"), listed("notes"))
    }

    @Test
    fun savesASearchFromTheCarsResults() {
        val results = LegacyTesting.carResults()
        results.click(R.id.save_search_text)
        val edit = LegacyTesting.next(results, EditItemActivity::class.java)
        // nanoTime makes the name unique, so single below cannot match a search saved earlier
        // under the same name.
        val name = "Αυτοκίνητα ${System.nanoTime()}"
        edit.findViewById<EditText>(R.id.edit_item_name_edit).setText(name)
        edit.click(R.id.edit_item_save)
        waitUntil { edit.isFinishing }

        var saved: List<SavedSearchMobileApi>? = null
        // The read runs on another thread so the main looper keeps turning while waitUntil waits
        // for the reply.
        kotlin.concurrent.thread { saved = runBlocking { SavedSearchRepository().getSavedSearches(LegacyTesting.app.getToken(), "automoto") } }
        waitUntil { saved != null }
        // The search saved from the car results must keep the cars item type.
        assertEquals("auto", saved!!.single { it.name == name }.filters?.itemType)
    }

    /** Report from a list: a row's report reports the row's ad, not the car viewed last. */
    @Test
    fun aRowsReportReportsItsAd() {
        // Viewing a car's details first makes a car the last one viewed, so the report below has
        // another ad it could wrongly use.
        LegacyTesting.carDetails()
        hideTheFiat()
        val screen = open("hidden")
        val list = screen.findViewById<ListView>(R.id.results_listview)
        // The hidden list has one row, the hidden car, whose report button is tapped.
        list.adapter.getView(0, null, list).findViewById<View>(R.id.ad_list_item_report).performClick()
        val report = LegacyTesting.next(screen, AdReportActivity::class.java)
        report.findViewById<CheckBox>(R.id.checkBox1).isChecked = true
        report.click(R.id.submitButton)
        // The hidden car's id must appear in the recorded reports, which shows the report went out
        // for the row's ad.
        waitUntil { LocalServer.records("report").contains("6000002") }
    }
}
