package gr.xe.android.automoto

import android.widget.ListView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.automoto.details.AutomotoAdDetailsActivity
import norlavia.xe.LegacyTesting
import norlavia.xe.R
import norlavia.xe.managers.CategoryManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Jobs 78, 79, 74 and 76: cars results as home opens them, a car's details from its URI, the filters screen, the platinum tile. */
@RunWith(AndroidJUnit4::class)
class AutomotoTest {
    @Before
    fun setUp() = LegacyTesting.setUp(CategoryManager.MainCategory.Automoto, CategoryManager.AutoMotoCategory.auto.key)

    @Test
    fun job78_listsTheCarsUnderThePlatinumStrip() {
        val list = LegacyTesting.carResults().findViewById<ListView>(R.id.results_listview)
        // row 0 is the platinum strip; the cars follow
        val titles = (1 until list.adapter.count).map { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.make_text_view).text.toString() }
        assertEquals(listOf("Toyota", "Fiat"), titles)
    }

    @Test
    fun job79_opensACarFromItsDetailsUri() {
        val results = LegacyTesting.carResults()
        val list = results.findViewById<ListView>(R.id.results_listview)
        list.adapter.getView(1, null, list).performClick()
        val intent = shadowOf(results).nextStartedActivity
        assertEquals("xe://app/automoto_details", intent.dataString)
        val resolved = LegacyTesting.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(AutomotoAdDetailsActivity::class.java.name, resolved)
        val details = LegacyTesting.launch(AutomotoAdDetailsActivity::class.java, intent)
        assertEquals("Toyota Yaris 1.0 2018", details.findViewById<TextView>(R.id.ad_title_text).text.toString())
    }

    @Test
    fun job74_filtersScreenCountsTheCarsItsFiltersMatch() {
        val results = LegacyTesting.carResults()
        results.findViewById<android.view.View>(R.id.toolbar_filters).performClick()
        val filters = LegacyTesting.next(results, norlavia.xe.activities.filters.FiltersActivity::class.java)
        val count = filters.findViewById<TextView>(R.id.number_of_ads)
        LegacyTesting.waitUntil { count.text.isNotEmpty() }
        assertEquals("${filters.getString(R.string.filterWatch)} 2 ${filters.getString(R.string.filterAds)}", count.text.toString())
    }

    @Test
    fun job76_theEmptyPlatinumTileOpensThePlatinumPage() {
        val results = LegacyTesting.carResults()
        val list = results.findViewById<ListView>(R.id.results_listview)
        // no car is platinum, so the first tile of the strip is the placeholder
        list.adapter.getView(0, null, list).findViewById<android.view.View>(R.id.platinumad_thumb1).performClick()
        val page = LegacyTesting.next(results, norlavia.xe.activities.webviews.WebViewActivity::class.java)
        val web = page.findViewById<android.webkit.WebView>(R.id.web_view_activity_web_view)
        assertEquals("file:///android_asset/index-1.html", shadowOf(web).lastLoadedUrl)
    }
}
