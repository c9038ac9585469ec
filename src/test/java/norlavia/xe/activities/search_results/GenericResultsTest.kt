package norlavia.xe.activities.search_results

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import norlavia.xe.LegacyTesting
import norlavia.xe.LegacyTesting.click
import norlavia.xe.LegacyTesting.waitUntil
import norlavia.xe.R
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.RequestsManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job 68: the hidden ads of a signed-in user, listed after picking the vertical. */
@RunWith(AndroidJUnit4::class)
class GenericResultsTest {
    @Test
    fun job68_listsTheHiddenCarsOfTheUser() {
        LegacyTesting.setUp(CategoryManager.MainCategory.Automoto, CategoryManager.AutoMotoCategory.auto.key)
        LegacyTesting.signIn("eleni@example.com", "eleni-pass-3")
        var hidden = false
        RequestsManager.getInstannce().setHidden(LegacyTesting.app, CategoryManager.MainCategory.Automoto, "6000002", object : RequestsManager.RequestsManagerInter {
            override fun onRequestCompleted(response: JSONObject, tag: Any?) { hidden = true }
            override fun onRequestError(error: String?) = error("hide: $error")
        })
        waitUntil { hidden }

        val screen = LegacyTesting.launch(GenericResultsActivity::class.java, Intent().putExtra("type", "hidden"))
        screen.click(R.id.start_screen_auto_moto_btn)
        val list = screen.findViewById<ListView>(R.id.results_listview)
        waitUntil { list.adapter != null }
        assertEquals(listOf("Fiat"), (0 until list.adapter.count).map { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.make_text_view).text.toString() })
    }
}
