/*
 * Drives the marketplace results screen the way home opens it on the sell channel, then follows a
 * tapped row into the details screen. Category state is set before launch because the launch
 * intent names only the class and carries no extras. The test waits for the list adapter before it
 * reads the loaded ads. It then resolves and replays the intent the tap recorded, and checks that
 * the details screen shows the first row's title.
 */
package gr.xe.android.marketplace

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.marketplace.details.MarketplaceAdDetailsActivity
import gr.xe.android.marketplace.results.MarketplaceSearchResultsActivity
import norlavia.xe.LegacyTesting
import norlavia.xe.LegacyTesting.waitUntil
import norlavia.xe.R
import norlavia.xe.managers.CategoryManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Marketplace results as home opens them (sell channel), and an item's details from its URI. */
@RunWith(AndroidJUnit4::class)
class MarketplaceTest {
    @Test
    fun listsTheItemsAndOpensOneFromItsDetailsUri() {
        // Category setup must come before the launch, since the intent below carries nothing but
        // the class name.
        LegacyTesting.setUp(CategoryManager.MainCategory.Stelexos, CategoryManager.stelexosCategory)
        CategoryManager.getInstannce().setSelectedSellOrBuy(CategoryManager.SELL)
        val results = LegacyTesting.launch(MarketplaceSearchResultsActivity::class.java,
            Intent().setClassName(LegacyTesting.app, MarketplaceSearchResultsActivity::class.java.name))
        val list = results.findViewById<ListView>(R.id.results_listview)
        // Polls until the adapter is attached; adsList is read only after that.
        waitUntil { list.adapter != null }
        val titles = results.adsList.map { it.adTitle }
        // containsAll rather than equality, so extra ads or another order still pass; the titles
        // list is the failure message.
        assertTrue(titles.toString(), titles.containsAll(listOf("Καναπές τριθέσιος", "Smartphone 128GB", "Ποδήλατο βουνού 27.5''")))

        // Builds row 0 fresh from the adapter and clicks it; Robolectric records the activity this
        // starts on the shadow instead of running it.
        list.adapter.getView(0, null, list).performClick()
        val intent = shadowOf(results).nextStartedActivity
        // Resolving through the package manager lets this pass whether the intent names the class
        // or only carries a URI matched by an intent filter.
        assertEquals(MarketplaceAdDetailsActivity::class.java.name, LegacyTesting.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val details = LegacyTesting.launch(MarketplaceAdDetailsActivity::class.java, intent)
        // The details screen, launched from the recorded intent, must show the title of row 0.
        assertEquals(titles[0], details.findViewById<TextView>(R.id.ad_title_text).text.toString())
    }
}
