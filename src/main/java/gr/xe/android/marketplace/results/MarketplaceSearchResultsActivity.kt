/*
 * Marketplace search results screen. Before base creation it builds the screen name from the
 * selected category id. Each list row is an AdListItemView wired to the base click handlers, and
 * ads reload whenever the login state changes.
 */
package gr.xe.android.marketplace.results

import android.os.Bundle
import android.view.View

import gr.xe.android.login.sharedpreferences.LoginSharedPreferencesObserver
import gr.xe.android.login.sharedpreferences.loginObserver

import norlavia.xe.R
import norlavia.xe.activities.search_results.SearchResultsActivityBase
import norlavia.xe.bins.AdNorlavia
import norlavia.xe.customViews.AdListItemView
import norlavia.xe.managers.CategoryManager

class MarketplaceSearchResultsActivity : SearchResultsActivityBase() {

    override val totalAdsTextId = R.plurals.number_of_ads_with_selected_filters

    // Reloads the ads whenever the login state changes
    private val loginObserver: LoginSharedPreferencesObserver? by loginObserver { getAds() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that it is already set during base creation; with no
        // selected category it becomes "Offer//Listing".
        this.SCREENNAME = "Offer/${
            if (CategoryManager.getInstannce().selectedStelexosCategory != null)
                CategoryManager.getInstannce().selectedStelexosCategory.id
            else ""
        }/Listing"
        super.onCreate(savedInstanceState)
    }

    override fun setupAdapterView(position: Int): View {
        val ad = adsList[position] as AdNorlavia
        val listener = View.OnClickListener { v -> adClicked(ad) }
        // Each bound ad's itemType is overwritten with the selected category's tag and stays
        // unchanged when no category is selected.
        CategoryManager.getInstannce().selectedStelexosCategory?.let { ad.itemType = it.tag }
        return AdListItemView(
            applicationContext, ad, listener, favoriteOnClickListener(ad),
            hideOnClickListener(ad), reportOnClickListener(ad)
        )
    }
}
