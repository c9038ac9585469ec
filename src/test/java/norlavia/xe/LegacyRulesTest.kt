/*
 * Checks three rules of the legacy screens: a chosen price range narrows the filters screen's
 * count, a session the server ended signs the user out, and list renames and deletions persist on
 * the server. Each test starts from LegacyTesting.setUp with cars selected and reaches the server
 * through the legacy managers or the screens themselves. Replies arrive on other threads, so each
 * step waits with waitUntil, which runs the main looper until the expected state appears.
 */
package norlavia.xe

import android.content.DialogInterface
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.shared.data.mobileapi.account.AccountRepository
import kotlinx.coroutines.runBlocking
import norlavia.xe.LegacyTesting.click
import norlavia.xe.LegacyTesting.waitUntil
import norlavia.xe.activities.user.EditItemActivity
import norlavia.xe.activities.user.FavoritesListsActivity
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.RequestsManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The rules the legacy screens rest on: a chosen price range narrows the search; a session the server ended signs the user out; list renames and deletions reach the server. */
@RunWith(AndroidJUnit4::class)
class LegacyRulesTest {
    /**
     * Runs before every test, so each one starts signed out with the server up and no filters
     * cached.
     */
    @Before
    fun setUp() = LegacyTesting.setUp(CategoryManager.MainCategory.Automoto, CategoryManager.AutoMotoCategory.auto.key)

    /**
     * The grid is filled only once the lists arrive from the server, so this waits for its adapter
     * first.
     */
    private fun titles(lists: FavoritesListsActivity): List<String> {
        val grid = lists.findViewById<GridView>(R.id.favorite_lists_grid)
        waitUntil { grid.adapter != null }
        // getView with a null convertView inflates each row afresh, giving its title even for rows
        // not on screen.
        return (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid).findViewById<TextView>(R.id.list_title).text.toString() }
    }

    @Test
    fun aSessionTheServerEndedSignsTheUserOut() {
        LegacyTesting.signIn("nikos@example.com", "nikos-pass-2")
        val token = LegacyTesting.app.getToken()
        var out = false
        // The logout runs on its own thread; runBlocking on the test thread would stop the main
        // looper that waitUntil keeps running.
        kotlin.concurrent.thread { runBlocking { AccountRepository().logout(token) }; out = true }
        waitUntil { out }

        // The token stored in the app is now one the server ended, so opening the lists screen
        // makes the screen close and sign out.
        val lists = LegacyTesting.launch(FavoritesListsActivity::class.java)
        waitUntil { lists.isFinishing }
        // Signing out leaves an empty token in the app's preferences.
        assertEquals("", LegacyTesting.app.getToken())
    }

    @Test
    fun renamedAndDeletedListsStaySoOnTheServer() {
        LegacyTesting.signIn("maria@example.com", "maria-pass-1")
        val before = titles(LegacyTesting.launch(FavoritesListsActivity::class.java))
        for (name in listOf("Α", "Β")) {
            var made = false
            // A rename with an empty current name leads the server to create a list with the new
            // name, as the appended titles below show.
            RequestsManager.getInstannce().renameList(LegacyTesting.app, CategoryManager.MainCategory.Automoto, "", name, object : RequestsManager.RequestsManagerInter {
                override fun onRequestCompleted(response: JSONObject, tag: Any?) { made = true }
                override fun onRequestError(error: String?) = error("create: $error")
            })
            waitUntil { made }
        }
        // A fresh screen reloads the lists from the server, proving the new lists were stored and
        // not only shown.
        val lists = LegacyTesting.launch(FavoritesListsActivity::class.java)
        // The new lists come last, in the order they were made.
        assertEquals(before + listOf("Α", "Β"), titles(lists))
        val grid = lists.findViewById<GridView>(R.id.favorite_lists_grid)
        // Switches the grid to edit mode, where tapping a row opens the editor and rows show their
        // delete icon.
        lists.click(R.id.toolbar_edit)

        // The row at before.size is the first new list; with two lists before, rows 2 and 3 hold
        // the two new ones.
        grid.adapter.getView(before.size, null, grid).performClick()
        // next fails unless the last activity the screen started was the editor.
        val edit = LegacyTesting.next(lists, EditItemActivity::class.java)
        edit.findViewById<EditText>(R.id.edit_item_name_edit).setText("Γ")
        edit.click(R.id.edit_item_save)
        waitUntil { edit.isFinishing }

        // The row after it holds the second new list, whose delete icon is tapped; the confirm
        // dialog's positive button then sends the deletion.
        grid.adapter.getView(before.size + 1, null, grid).findViewById<android.view.View>(R.id.list_delete_image).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the grid has one row fewer; with two lists before, it drops from four rows
        // to three.
        waitUntil { grid.adapter.count == before.size + 1 }
        // A newly loaded screen must show the renamed list in place of the first new list and no
        // trace of the deleted one.
        assertEquals(before + "Γ", titles(LegacyTesting.launch(FavoritesListsActivity::class.java)))
    }

    @Test
    fun aPriceRangeNarrowsTheCarsTheFiltersScreenCounts() {
        // Opens the car results and waits for them to load, which fills the filters for the cars
        // category.
        val results = LegacyTesting.carResults()
        results.click(R.id.toolbar_filters)
        val filters = LegacyTesting.next(results, norlavia.xe.activities.filters.FiltersActivity::class.java)
        val count = filters.findViewById<TextView>(R.id.number_of_ads)
        // The spaces around the number keep it from matching counts such as 15 or 50.
        waitUntil { count.text.contains(" 5 ") }

        // the filters the screen shows are the cached ones; a drag of the range's thumbs sets these
        var price: norlavia.xe.bins.Filter? = null
        // getFilters returns the cached filters this screen counts with, so changing them here
        // acts as a drag of the price range.
        norlavia.xe.managers.FilterManager.getInstannce().getFilters(CategoryManager.MainCategory.Automoto, CategoryManager.AutoMotoCategory.auto.key,
            object : norlavia.xe.managers.FilterManager.GetFiltersInter {
                // first throws if no price filter exists, failing the test inside the callback.
                override fun onFiltersReady(filter: ArrayList<norlavia.xe.bins.Filter>) { price = filter.first { it.key == "Transaction.price" } }
                override fun onFiltersError(error: String) = error(error)
            })
        waitUntil { price != null }
        // Choosing 4000 to 6000 and marking the filter active is what the range control would set.
        price!!.selectedValuesIDs = listOf("4000", "6000")
        price!!.active = true
        // valuesChanged makes the screen count again with the changed filters.
        filters.valuesChanged()
        // Only one of the five cars lies in the chosen price range.
        waitUntil { count.text.contains(" 1 ") }
    }
}
