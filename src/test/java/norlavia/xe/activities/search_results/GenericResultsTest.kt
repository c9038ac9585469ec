package norlavia.xe.activities.search_results

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import localserver.LocalServer
import norlavia.xe.LegacyTesting
import norlavia.xe.LegacyTesting.click
import norlavia.xe.LegacyTesting.waitUntil
import norlavia.xe.R
import norlavia.xe.activities.user.AdReportActivity
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.RequestsManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 68 and 70: the hidden ads of a signed-in user, listed after picking the vertical, and a row's report. */
@RunWith(AndroidJUnit4::class)
class GenericResultsTest {
    @Before
    fun setUp() {
        LegacyTesting.setUp(CategoryManager.MainCategory.Automoto, CategoryManager.AutoMotoCategory.auto.key)
        LegacyTesting.signIn("eleni@example.com", "eleni-pass-3")
    }

    /** Eleni hides the Fiat (6000002) and opens her hidden cars. */
    private fun hiddenCars(): GenericResultsActivity {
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
        return screen
    }

    @Test
    fun job68_listsTheHiddenCarsOfTheUser() {
        val list = hiddenCars().findViewById<ListView>(R.id.results_listview)
        assertEquals(listOf("Fiat"), (0 until list.adapter.count).map { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.make_text_view).text.toString() })
    }

    /** Job 70 from a list: a row's report reports the row's ad, not the car viewed last. */
    @Test
    fun job70_aRowsReportReportsItsAd() {
        LegacyTesting.carDetails()
        val screen = hiddenCars()
        val list = screen.findViewById<ListView>(R.id.results_listview)
        list.adapter.getView(0, null, list).findViewById<View>(R.id.ad_list_item_report).performClick()
        val report = LegacyTesting.next(screen, AdReportActivity::class.java)
        report.findViewById<CheckBox>(R.id.checkBox1).isChecked = true
        report.click(R.id.submitButton)
        waitUntil { LocalServer.records("report").contains("6000002") }
    }
}
