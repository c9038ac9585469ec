/*
 * Checks that a signed-in user can make a favourites list from the lists screen: after saving a
 * name in the editor, a freshly loaded lists screen shows it last.
 */
package norlavia.xe.activities.user

import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import norlavia.xe.LegacyTesting
import norlavia.xe.LegacyTesting.click
import norlavia.xe.LegacyTesting.waitUntil
import norlavia.xe.R
import norlavia.xe.managers.CategoryManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** A signed-in user makes a favourites list from the lists screen and sees it there. */
@RunWith(AndroidJUnit4::class)
class FavoritesListsTest {
    /**
     * Every test starts with the server up and the same user signed in.
     */
    @Before
    fun setUp() {
        LegacyTesting.setUp(CategoryManager.MainCategory.Automoto, CategoryManager.AutoMotoCategory.auto.key)
        LegacyTesting.signIn("nikos@example.com", "nikos-pass-2")
    }

    private fun titles(lists: FavoritesListsActivity): List<String> {
        val grid = lists.findViewById<GridView>(R.id.favorite_lists_grid)
        waitUntil { grid.adapter != null }
        return (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid).findViewById<TextView>(R.id.list_title).text.toString() }
    }

    @Test
    fun createsAListFromTheListsScreen() {
        val lists = LegacyTesting.launch(FavoritesListsActivity::class.java)
        // The titles before the change, once the grid has loaded them.
        val before = titles(lists)
        lists.click(R.id.toolbar_plus)
        // next fails unless the plus button started the editor.
        val edit = LegacyTesting.next(lists, EditItemActivity::class.java)
        edit.findViewById<EditText>(R.id.edit_item_name_edit).setText("Αυτοκίνητα")
        edit.click(R.id.edit_item_save)
        // The editor finishes once the save has gone through, so the lists read next come after
        // the change.
        waitUntil { edit.isFinishing }
        // A fresh screen reloads the lists from the server, so the new title must have been stored
        // there and placed last.
        assertEquals(before + "Αυτοκίνητα", titles(LegacyTesting.launch(FavoritesListsActivity::class.java)))
    }
}
