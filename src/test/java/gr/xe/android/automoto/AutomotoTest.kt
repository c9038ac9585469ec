/*
 * Robolectric tests of the legacy cars screens. Each test starts from LegacyTesting.setUp, with
 * the Automoto main category and the auto subcategory. Screens are reached by clicking, and the
 * activity started from the one before is taken with LegacyTesting.next. LegacyTesting.waitUntil
 * polls for results that load asynchronously. The expected makes, counts and titles are the data
 * the tests load: five cars, four of them gold.
 */
package gr.xe.android.automoto

import android.widget.ListView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.automoto.details.AutomotoAdDetailsActivity
import norlavia.xe.LegacyTesting
import norlavia.xe.R
import androidx.core.view.children
import norlavia.xe.bins.AdNorlavia
import norlavia.xe.bins.AutoAdNorlavia
import norlavia.xe.customViews.BooleanFilterView
import norlavia.xe.customViews.InterestedFilterView
import norlavia.xe.managers.AdManager
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.FilterManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Cars results as home opens them, a car's details from its URI, the filters screen, the platinum strip and grid. */
@RunWith(AndroidJUnit4::class)
class AutomotoTest {
    /**
     * Runs before each test, so every test starts on the car listings whatever category an earlier
     * test left selected.
     */
    @Before
    fun setUp() = LegacyTesting.setUp(CategoryManager.MainCategory.Automoto, CategoryManager.AutoMotoCategory.auto.key)

    @Test
    fun listsTheCarsUnderThePlatinumStrip() {
        val list = LegacyTesting.carResults().findViewById<ListView>(R.id.results_listview)
        // row 0 is the platinum strip; the cars follow
        val titles = (1 until list.adapter.count).map { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.make_text_view).text.toString() }
        assertEquals(listOf("Toyota", "Fiat", "Toyota", "Volkswagen", "Peugeot"), titles)
    }

    @Test
    fun opensACarFromItsDetailsUri() {
        val results = LegacyTesting.carResults()
        val list = results.findViewById<ListView>(R.id.results_listview)
        // Row 2 is the second car, since row 0 is the platinum strip. The clicked car is therefore
        // the Fiat whose title is checked below.
        list.adapter.getView(2, null, list).performClick()
        val intent = shadowOf(results).nextStartedActivity
        assertEquals("xe://app/automoto_details", intent.dataString)
        // Resolving through the package manager checks that the manifest maps this URI to the
        // details activity.
        val resolved = LegacyTesting.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(AutomotoAdDetailsActivity::class.java.name, resolved)
        val details = LegacyTesting.launch(AutomotoAdDetailsActivity::class.java, intent)
        assertEquals("Fiat Panda 1.2 2012", details.findViewById<TextView>(R.id.ad_title_text).text.toString())
        assertEquals(details.getString(R.string.priv), details.findViewById<TextView>(R.id.type_of_seller_text).text.toString())
    }

    @Test
    fun filtersScreenCountsTheCarsItsFiltersMatch() {
        val results = LegacyTesting.carResults()
        results.findViewById<android.view.View>(R.id.toolbar_filters).performClick()
        val filters = LegacyTesting.next(results, norlavia.xe.activities.filters.FiltersActivity::class.java)
        val count = filters.findViewById<TextView>(R.id.number_of_ads)
        // The count text is filled in asynchronously. It stays empty until the count arrives.
        LegacyTesting.waitUntil { count.text.isNotEmpty() }
        // With no filter set, all five cars match, so the count reads 5.
        assertEquals("${filters.getString(R.string.filterWatch)} 5 ${filters.getString(R.string.filterAds)}", count.text.toString())
    }

    @Test
    fun theGoldCarsOpenTheirOverlayAndGridAndAnEmptyStripThePlatinumPage() {
        val results = LegacyTesting.carResults()
        val list = results.findViewById<ListView>(R.id.results_listview)
        val strip = list.adapter.getView(0, null, list)
        // The first thumbnail shows the first gold car. Its overlay is expected to show the Yaris.
        strip.findViewById<android.view.View>(R.id.platinumad_thumb1).performClick()
        val overlay = LegacyTesting.next(results, norlavia.xe.activities.core.AdPlatinumOverlayActivity::class.java)
        assertEquals("Yaris", overlay.findViewById<TextView>(R.id.ad_title_text).text.toString())
        // four cars are gold: the strip is full and its button opens the grid of them all
        strip.findViewById<android.view.View>(R.id.more_platinum_ads_btn).performClick()
        val grid = LegacyTesting.next(results, norlavia.xe.activities.core.PlatinumAdsActivity::class.java).findViewById<android.widget.GridView>(R.id.results_gridview)
        LegacyTesting.waitUntil { grid.adapter != null }
        // The grid lists all four gold cars, not only the ones shown in the strip.
        assertEquals(4, grid.adapter.count)
        // no motorbike is gold, so the first tile is the placeholder, which opens the platinum page
        CategoryManager.getInstannce().setSubCategory(CategoryManager.AutoMotoCategory.moto.key)
        val motos = LegacyTesting.carResults()
        val motoList = motos.findViewById<ListView>(R.id.results_listview)
        motoList.adapter.getView(0, null, motoList).findViewById<android.view.View>(R.id.platinumad_thumb1).performClick()
        val page = LegacyTesting.next(motos, norlavia.xe.activities.webviews.WebViewActivity::class.java)
        val web = page.findViewById<android.webkit.WebView>(R.id.web_view_activity_web_view)
        // The placeholder opens a WebViewActivity, which loads a local asset page.
        assertEquals("file:///android_asset/index-1.html", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun eachShowOnlySwitchNarrowsTheCarsToTheMatchingOnes() {
        // loaded with a context, as home loads them when the vertical is picked, so the switches have their titles
        var loaded = false
        FilterManager.getInstannce().getFilters(LegacyTesting.app, CategoryManager.MainCategory.Automoto, CategoryManager.AutoMotoCategory.auto.key, object : FilterManager.GetFiltersInter {
            override fun onFiltersReady(filters: ArrayList<norlavia.xe.bins.Filter>) { loaded = true }
            override fun onFiltersError(message: String) = error(message)
        })
        // The filters must be loaded before the results screen opens, so that the show-only
        // switches get their titles.
        LegacyTesting.waitUntil { loaded }
        val results = LegacyTesting.carResults()
        results.findViewById<android.view.View>(R.id.toolbar_filters).performClick()
        val filters = LegacyTesting.next(results, norlavia.xe.activities.filters.FiltersActivity::class.java)
        val groups = filters.findViewById<android.view.ViewGroup>(R.id.filters_main_lay)
        // The show-only group is added asynchronously. Clicking it opens
        // InterestedFiltersActivity.
        LegacyTesting.waitUntil { groups.children.any { it is InterestedFilterView } }
        groups.children.first { it is InterestedFilterView }.performClick()
        val showOnly = LegacyTesting.next(filters, norlavia.xe.activities.filters.InterestedFiltersActivity::class.java)
        val rows = showOnly.findViewById<android.view.ViewGroup>(R.id.filters_main_lay)
        LegacyTesting.waitUntil { rows.childCount > 0 }
        val switches = rows.children.filterIsInstance<BooleanFilterView>()
            .associate { it.findViewById<TextView>(R.id.title).text.toString() to it.booleanASwitch }
        // Fetches the auto listings again with the filters set at that moment and returns their
        // makes in order. An error callback fails the test.
        fun cars(): List<String> {
            var makes: List<String>? = null
            AdManager.getInstannce().getAds(LegacyTesting.app, CategoryManager.MainCategory.Automoto, CategoryManager.AutoMotoCategory.auto.key, true, object : AdManager.GetAdsInter {
                override fun onAdsReady(ads: ArrayList<AdNorlavia>) { makes = ads.map { (it as AutoAdNorlavia).make } }
                override fun onAdsError(error: String) = error(error)
            })
            LegacyTesting.waitUntil { makes != null }
            return makes!!
        }
        // Turns each switch on alone and checks the makes it leaves. For example, the
        // private-seller switch leaves only the Fiat, and the professional switch leaves the other
        // four. Each switch is turned off again before the next one, so no two filters are
        // combined.
        mapOf(R.string.reducedPriceTitle to listOf("Fiat"), R.string.newAdsTitle to listOf("Toyota"), R.string.privFilterTitle to listOf("Fiat"),
            R.string.profFilterTitle to listOf("Toyota", "Toyota", "Volkswagen", "Peugeot"), R.string.photoFilterTitle to listOf("Toyota")).forEach { (title, makes) ->
            val switch = switches.getValue(showOnly.getString(title))
            switch.isChecked = true
            // The title is the assertion message, so a failure names the switch.
            assertEquals(showOnly.getString(title), makes, cars())
            switch.isChecked = false
        }
        // With every switch off again, all five cars come back in their original order.
        assertEquals(listOf("Toyota", "Fiat", "Toyota", "Volkswagen", "Peugeot"), cars())
    }
}
