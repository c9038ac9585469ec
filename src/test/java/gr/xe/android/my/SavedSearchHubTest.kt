package gr.xe.android.my

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.my.view.savedsearch.PropertySavedSearchActivity
import gr.xe.android.my.view.savedsearch.SavedSearchesListsActivity
import gr.xe.shared.data.mobileapi.savedsearch.CreateSavedSearchUseCase
import gr.xe.shared.data.mobileapi.savedsearch.FiltersMobileApi
import gr.xe.shared.data.verticals.BusinessVertical
import kotlinx.coroutines.runBlocking
import localserver.LocalServerTest
import norlavia.xe.LegacyTesting
import norlavia.xe.managers.CategoryManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Jobs 62 and 64: the saved-search hub lists the user's property saved searches and a row opens the one it names (local server). */
@RunWith(AndroidJUnit4::class)
class SavedSearchHubTest : LocalServerTest() {
    @Test
    fun job62_theHubListsThePropertySavedSearchesAndARowOpensIt() {
        LegacyTesting.setUp(CategoryManager.MainCategory.Property, "")
        LegacyTesting.signIn("maria@example.com", "maria-pass-1")
        val name = "Διαμέρισμα ${System.nanoTime()}"
        var created: Any? = null
        kotlin.concurrent.thread {
            created = runBlocking {
                CreateSavedSearchUseCase().createSavedSearch(BusinessVertical.Property, FiltersMobileApi(), name, null, null, LegacyTesting.app.getToken())
            }
        }
        LegacyTesting.waitUntil { created != null }

        val hub = LegacyTesting.launch(
            SavedSearchesListsActivity::class.java,
            Intent(LegacyTesting.app, SavedSearchesListsActivity::class.java)
                .putExtra(SavedSearchesListsActivity.NOTIFICATION_SEARCH_CATEGORY, "property")
        )
        val list = hub.findViewById<ListView>(R.id.saved_lists_view)
        LegacyTesting.waitUntil { (list.adapter?.count ?: 0) > 0 }
        val row = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
            .first { it.findViewById<TextView>(R.id.saved_search_title_txt).text == name }

        row.performClick()
        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(PropertySavedSearchActivity::class.java.name, opened.component!!.className)
    }
}
