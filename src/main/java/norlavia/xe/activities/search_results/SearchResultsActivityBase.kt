/*
 * Base for search-result screens. onCreate inflates the binding and wires the toolbar and
 * bottom-bar buttons, then getAds fetches ads for CategoryManager's current main and sub category
 * from AdManager. On success, the callback builds a list adapter whose rows come from subclasses
 * through setupAdapterView, attaches it and shows the total count. Drawing the last row asks
 * AdManager for more ads, guarded by loadingMore. The hide, favorite and report actions first
 * store the ad as AdManager's selected ad, and a filters result carrying the search flag clears
 * state and fetches again.
 */
package norlavia.xe.activities.search_results

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.activity.result.launch
import androidx.annotation.PluralsRes
import gr.xe.android.analytics.logEvent
import gr.xe.android.login.sharedpreferences.isLoggedIn
import gr.xe.android.login.sharedpreferences.isUserPremium
import gr.xe.android.premium.view.startPremiumFlow
import gr.xe.androidx.context.getQuantityString
import gr.xe.androidx.text.fromHtml
import norlavia.xe.R
import norlavia.xe.activities.XETopBarActivity
import norlavia.xe.activities.filters.FiltersActivity
import norlavia.xe.activities.user.AdReportActivity
import norlavia.xe.activities.user.FavoritesListsActivity
import norlavia.xe.bins.AdNorlavia
import norlavia.xe.databinding.ActivitySearchResultsBinding
import norlavia.xe.helpers.ActivitiesNavigationManager
import norlavia.xe.managers.AdManager
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.FilterManager

abstract class SearchResultsActivityBase : XETopBarActivity() {

    /**
     * Assigned first thing in onCreate, so every member that reads it must run after onCreate has
     * started.
     */
    protected lateinit var ui: ActivitySearchResultsBinding
    protected var fakeAd: AdNorlavia? = null

    var resultsAdapter: BaseAdapter? = null
    /**
     * Set when a further page is requested and cleared only by that request's success callback, so
     * overlapping requests are not started.
     */
    var loadingMore: Boolean = false

    var adsList = arrayListOf<AdNorlavia>()
    var platinumAdsList = arrayListOf<AdNorlavia>()

    /**
     * Plural resource for the count text in updateNumberOfAds; subclasses may override it.
     */
    @PluralsRes
    open val totalAdsTextId: Int = gr.xe.android.uikit.R.plurals.number_of_ads

    /**
     * Builds the row for a position; getView calls it for every row and does not pass it the
     * recycled view.
     */
    abstract fun setupAdapterView(position: Int): View

    /**
     * Created as a field initializer; its success callback re-enters hideClicked with the ad.
     */
    private val premiumActivityLauncherForHideResults = startPremiumFlow(
        onSuccess = ::hideClicked
    )

    /**
     * Premium users hide the ad at once and the list redraws when hideAd reports back; other users
     * go through the premium flow first.
     */
    private fun hideClicked(ad: AdNorlavia) {
        AdManager.getInstannce().run {
            setSelectedAd(ad)

            if (this@SearchResultsActivityBase.isUserPremium()) {
                hideAd(ad) {
                    resultsAdapter?.notifyDataSetChanged()
                }
            } else {
                premiumActivityLauncherForHideResults.launch(ad)
            }
        }
    }

    private fun hideLoader() {
        ui.loader.visibility = View.GONE
    }

    /**
     * ui is captured in b for the callback. onAdsReady replaces adsList with the list it receives
     * rather than appending to it. On onAdsError, moreLoader stays visible and loadingMore stays
     * true.
     */
    private fun loadMoreAds() {
        val b = ui

        if (!loadingMore) {
            b.moreLoader.visibility = View.VISIBLE
            loadingMore = true

            val mainCategory = CategoryManager.getInstannce().mainCategory
            val subCategory = CategoryManager.getInstannce().subCategory

            AdManager.getInstannce().loadMoreAds(this, mainCategory, subCategory, false, object : AdManager.GetAdsInter {
                override fun onAdsError(error: String) {}

                override fun onAdsReady(ads: ArrayList<AdNorlavia>) {
                    adsList = ads
                    resultsAdapter?.notifyDataSetChanged()
                    loadingMore = false

                    b.moreLoader.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Dropping resultsAdapter makes onResume and refreshViews skip redraws until getAds builds a
     * new adapter; the list view keeps the old adapter until setupViews runs.
     */
    private fun searchAgain() {
        adsList = arrayListOf()
        platinumAdsList = arrayListOf()
        resultsAdapter = null
        fakeAd = null

        ui.loader.visibility = View.VISIBLE
        ui.numberOfAds.visibility = View.INVISIBLE
        getAds()
    }

    /**
     * Logged-in users toggle the favorite directly; others go to login first, with the ad passed
     * to that launcher.
     */
    protected fun favoriteOnClickListener(ad: AdNorlavia) =
        View.OnClickListener {
            AdManager.getInstannce().run {
                setSelectedAd(ad)

                if (this@SearchResultsActivityBase.isLoggedIn())
                    handleFavoriteClick(ad)
                else
                    getLoginActivityLauncherForFavorites().launch(ad)
            }
        }

    protected fun hideOnClickListener(ad: AdNorlavia) = View.OnClickListener {
        hideClicked(ad)
    }

    /**
     * The report screen reads the ad that setSelectedAd stores here.
     */
    protected fun reportOnClickListener(ad: AdNorlavia) = View.OnClickListener {
        AdManager.getInstannce().run {
            setSelectedAd(ad)

            if (this@SearchResultsActivityBase.isLoggedIn()) {
                ActivitiesNavigationManager.startFadeActivity(this@SearchResultsActivityBase, AdReportActivity::class.java)
            } else {
                getLoginActivityLauncherForReport().launch()
            }
        }
    }

    open fun adClicked(selectedAd: AdNorlavia?) {
        AdManager.getInstannce().setSelectedAd(selectedAd)
        ActivitiesNavigationManager.goToDetailsScreen(this, CategoryManager.getInstannce().mainCategory)
    }

    /**
     * totalAds is passed twice: once to pick the plural form and once as the format argument. For
     * example, 1 selects the singular text filled with 1. The result is then parsed as HTML.
     */
    protected fun updateNumberOfAds() {
        AdManager.getInstannce().totalAds.let { ads ->
            ui.numberOfAds.text = this@SearchResultsActivityBase.getQuantityString(totalAdsTextId, ads, ads).fromHtml()
        }

        ui.numberOfAds.visibility = View.VISIBLE
    }

    override fun finish() {
        super.finish()

        // Filters are reset only after super.finish, when leaving this screen.
        FilterManager.getInstannce().reset()
    }

    /**
     * The order inside onAdsReady matters: setupAdapter must create resultsAdapter before
     * setupViews assigns it to the list view. On error the screen shows a toast through
     * showToastAndFinisg.
     */
    open fun getAds() {
        val mainCategory = CategoryManager.getInstannce().mainCategory
        val subCategory = CategoryManager.getInstannce().subCategory

        AdManager.getInstannce().getAds(this, mainCategory, subCategory, true, false, object : AdManager.GetAdsInter {
            override fun onAdsError(error: String) {
                showToastAndFinisg(R.string.something_went_wrong, true)
            }

            override fun onAdsReady(ads: ArrayList<AdNorlavia>) {
                adsList = ads
                setupAdapter()
                setupViews()
                updateNumberOfAds()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 14 is the request code used when opening the filters screen
        if (requestCode == 14 && data?.getBooleanExtra("search", false) == true) {
            searchAgain()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is set before super.onCreate, so ui already exists when
        // XETopBarActivity.onCreate runs.
        ui = ActivitySearchResultsBinding.inflate(layoutInflater)
        setContentView(ui.root)

        super.onCreate(savedInstanceState)

        getAds()

        // The filters button is only shown when FilterManager reports filters.
        if (!FilterManager.getInstannce().hasFilters()) {
            ui.toolbarFilters.visibility = View.GONE
        }

        ui.toolbarFilters.setOnClickListener {
            logEvent("Listing", "Filters", "Opened", "")
            startActivityForResult(Intent(this, FiltersActivity::class.java), 14)
            overridePendingTransition(R.anim.right_to_left, R.anim.center_to_left)
        }

        ui.topBarMenuFavorites.setOnClickListener {
            logEvent("Listing", "Favorites", "", "List")
            if (isLoggedIn())
                ActivitiesNavigationManager.startSimpleActivity(this, FavoritesListsActivity::class.java)
            else
                getLoginActivityLauncherForFavoritesListsActivity().launch()
        }

        ui.moreLoader.visibility = View.GONE

        ui.bottomBar.saveSearchText.visibility = View.VISIBLE
        ui.bottomBar.saveSearchText.setOnClickListener {
            logEvent("Listing", "SaveSearch", "", "List")
            if (isLoggedIn())
                openEditSavedSearch()
            else
                getLoginActivityLauncherForSavedSearch().launch()
        }

        // The loader stays visible until setupViews hides it after the first successful fetch.
        ui.loader.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        resultsAdapter?.notifyDataSetChanged()
    }

    override fun refreshViews(ad: AdNorlavia?) {
        super.refreshViews(ad)
        resultsAdapter?.notifyDataSetChanged()
    }

    open fun setupAdapter() {
        resultsAdapter = object : BaseAdapter() {
            // An empty list has no rows, so getView and the load-more trigger never run for it.
            override fun getCount(): Int = adsList.size

            override fun getItem(i: Int) = null

            override fun getItemId(i: Int) = 0L

            // With 20 ads, drawing position 19 requests the next page.
            private fun reachedEndOfList(position: Int): Boolean {
                return position == count - 1
            }

            override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
                if (reachedEndOfList(i)) {
                    loadMoreAds()
                }
                return setupAdapterView(i)
            }
        }
    }

    fun setupViews() {
        ui.resultsListview.run {
            adapter = resultsAdapter
        }

        hideLoader()
    }
}
