/*
 * Shows search results for automoto subcategories, with a platinum-ad header as the first row of
 * the list. getAds loads the regular ads into adsList, then getPlatinumAds loads the platinum
 * ones. Both the success and the error path of that second request end in platinumSetUp.
 * platinumSetUp inserts a marker ad at index 0, only once for each fakeAd reset, and builds the
 * adapter. setupAdapterView draws that marker row as a strip of up to four platinum thumbnails and
 * every other row as an AdListItemView. A login change clears fakeAd and starts the whole chain
 * again.
 */
package gr.xe.android.automoto.results

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import gr.xe.android.analytics.logEvent
import gr.xe.android.image.displayImage
import gr.xe.android.login.sharedpreferences.LoginSharedPreferencesObserver
import gr.xe.android.login.sharedpreferences.loginObserver
import gr.xe.androidx.context.getColorCompat
import gr.xe.androidx.context.screenWidth

import norlavia.xe.R
import norlavia.xe.activities.core.AdPlatinumOverlayActivity
import norlavia.xe.activities.core.PlatinumAdsActivity
import norlavia.xe.activities.search_results.SearchResultsActivityBase
import norlavia.xe.activities.webviews.WebViewActivity
import norlavia.xe.bins.AdNorlavia
import norlavia.xe.bins.AutoAdNorlavia
import norlavia.xe.customViews.AdListItemView
import norlavia.xe.helpers.ActivitiesNavigationManager
import norlavia.xe.helpers.AssetsHelper
import norlavia.xe.helpers.Log
import norlavia.xe.managers.AdManager
import norlavia.xe.managers.CategoryManager

/**
 * adsList, platinumAdsList, fakeAd and SCREENNAME are used here but not declared in this class.
 * They form the list state shared by the fetch callbacks and setupAdapterView.
 */
class AutomotoSearchResultsActivity : SearchResultsActivityBase() {

    // Reloads the ads whenever the login state changes
    private val loginObserver: LoginSharedPreferencesObserver? by loginObserver({
        // Clearing fakeAd first is what lets platinumSetUp rebuild the list after the reload; with
        // the old marker still set, its guard would ignore the new results.
        fakeAd = null
        getAds()
    })

    /**
     * Turns an empty thumbnail slot into a campaign placeholder. It hides the ad-specific widgets,
     * shows the subcategory placeholder image on a red background, and reveals the placeholder and
     * learn-more texts.
     */
    private fun fixPlaceHolder(view: View) {
        view.findViewById<View>(R.id.platinum_item_favorite).visibility = View.INVISIBLE
        view.findViewById<View>(R.id.platinum_ad_overlay).visibility = View.INVISIBLE
        view.findViewById<View>(R.id.price_text_view).visibility = View.INVISIBLE
        view.findViewById<View>(R.id.make_text_view).visibility = View.INVISIBLE
        view.findViewById<View>(R.id.xlm_text_view).visibility = View.INVISIBLE

        val imageView = view.findViewById<ImageView>(R.id.platinumad_image)
        // The image is half the screen width tall, e.g. 540 px on a 1080 px wide screen.
        imageView.layoutParams.height = screenWidth / 2
        imageView.setImageResource(AssetsHelper.getPlaceholderForSubCategory(CategoryManager.getInstannce().subCategory))
        imageView.setBackgroundColor(getColorCompat(R.color.platinumRedBG))
        view.findViewById<View>(R.id.placeholder_text_view).visibility = View.VISIBLE
        view.findViewById<View>(R.id.learnMore_text_view).visibility = View.VISIBLE

        // Tapping the placeholder logs a campaign event and opens a web view with the extra
        // type=platinum.
        view.setOnClickListener {
            logEvent("Listing", "Campaign", "", "Platinum")
            ActivitiesNavigationManager.startSimpleActivityWithStringExtra(this, WebViewActivity::class.java, "type", "platinum")
        }
    }

    /**
     * Maps the current subcategory key to an analytics screen name; any key not listed falls back
     * to "Listing".
     */
    private fun getScreenNameForCategory(): String {
        val subCategory = CategoryManager.getInstannce().subCategory
        return when (subCategory) {
            CategoryManager.AutoMotoCategory.auto.key -> "Auto/Listing"
            CategoryManager.AutoMotoCategory.moto.key -> "Moto/Listing"
            CategoryManager.AutoMotoCategory.auto_taxi.key -> "Taxi/Listing"
            CategoryManager.AutoMotoCategory.auto_truck_a.key -> "TruckBelow7/Listing"
            CategoryManager.AutoMotoCategory.auto_truck_b.key -> "TruckAbove7/Listing"
            CategoryManager.AutoMotoCategory.auto_bus.key -> "Bus/Listing"
            CategoryManager.AutoMotoCategory.auto_clark.key -> "Clark/Listing"
            CategoryManager.AutoMotoCategory.auto_construction.key -> "Construction/Listing"
            CategoryManager.AutoMotoCategory.auto_farming.key -> "Farming/Listing"
            CategoryManager.AutoMotoCategory.auto_tractor.key -> "Tractor/Listing"
            CategoryManager.AutoMotoCategory.auto_tug.key -> "Tug/Listing"
            CategoryManager.AutoMotoCategory.auto_wagon.key -> "Wagon/Listing"
            CategoryManager.AutoMotoCategory.auto_caravan.key -> "Caravan/Listing"
            CategoryManager.AutoMotoCategory.auto_plane.key -> "Plane/Listing"
            CategoryManager.AutoMotoCategory.auto_misc.key -> "Misc/Listing"
            else -> "Listing"
        }
    }

    /**
     * Requests the regular ads for the current main and sub category. On error it shows a generic
     * error message through the base helper; on success it replaces adsList and then chains the
     * platinum request.
     */
    override fun getAds() {
        val category = CategoryManager.getInstannce().mainCategory
        val subCategory = CategoryManager.getInstannce().subCategory

        AdManager.getInstannce().getAds(this, category, subCategory, true, object : AdManager.GetAdsInter {
            override fun onAdsError(error: String) {
                Log.d("eeee","Ads error $error");
                showToastAndFinisg(R.string.something_went_wrong, true)
            }

            override fun onAdsReady(ads: ArrayList<AdNorlavia>) {
                // adsList is replaced before the platinum request, so the marker ad that
                // platinumSetUp inserts goes into this new list.
                adsList = ads
                getPlatinumAds()
                updateNumberOfAds()
            }
        })
    }

    /**
     * Fetches the platinum ads for the same categories. An error is turned into an empty list, so
     * the header still appears and shows a placeholder instead of failing the screen.
     */
    fun getPlatinumAds() {
        val category = CategoryManager.getInstannce().mainCategory
        val subCategory = CategoryManager.getInstannce().subCategory

        AdManager.getInstannce().getPlatinumAds(this, category, subCategory, true, object : AdManager.GetAdsInter {
            override fun onAdsError(error: String) {
                Log.d("eeee","platinum error $error");
                platinumSetUp(ArrayList<AdNorlavia>())
            }

            override fun onAdsReady(ads: ArrayList<AdNorlavia>) {
                platinumSetUp(ads)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the screen name already matches the category during the
        // base class's creation work.
        SCREENNAME = getScreenNameForCategory()
        super.onCreate(savedInstanceState)
    }

    /**
     * Guarded by fakeAd, so repeated calls cannot insert a second marker row. The marker carries
     * the string "fakeForPlatinum", which setupAdapterView checks against systemId to pick the
     * header layout. Placing it at index 0 makes the header the first row.
     */
    fun platinumSetUp(ads: ArrayList<AdNorlavia>) {

        if (fakeAd == null) {
            platinumAdsList = ads
            val fakeAd = AdNorlavia(null,null,null,null,null,"fakeForPlatinum")
            this.adsList.add(0, fakeAd)
            this.fakeAd = fakeAd
            setupAdapter()
            setupViews()
        }
    }

    override fun setupAdapterView(position: Int): View {
        val ad = this.adsList[position]

        val view: View
        // Regular rows get click, favourite, hide and report listeners, each bound to this row's
        // ad.
        if (ad.systemId != "fakeForPlatinum") {
            val listener = View.OnClickListener { adClicked(ad) }
            view = AdListItemView(applicationContext, ad, listener, favoriteOnClickListener(ad), hideOnClickListener(ad), reportOnClickListener( ad))
        } else {
            view = layoutInflater.inflate(R.layout.platinumads_first_list_item_layout, null)

            val platinumViews = ArrayList<View>()
            platinumViews.add(view.findViewById(R.id.platinumad_thumb1))
            platinumViews.add(view.findViewById(R.id.platinumad_thumb2))
            platinumViews.add(view.findViewById(R.id.platinumad_thumb3))
            platinumViews.add(view.findViewById(R.id.platinumad_thumb4))

            // At most four thumbnails are filled, and the "more" link is shown only when four or
            // more platinum ads exist.
            var adsNum: Int
            if (platinumAdsList.size >= 4) {
                adsNum = 4
                view.findViewById<View>(R.id.more_platinum_ads_lay).visibility = View.VISIBLE
            } else {
                view.findViewById<View>(R.id.more_platinum_ads_lay).visibility = View.INVISIBLE
                adsNum = platinumAdsList.size
            }

            // The slot right after the last real ad becomes the placeholder and any later slots
            // are removed. For example, with 2 ads, thumbnails 1 and 2 show ads, thumbnail 3 is
            // the placeholder and thumbnail 4 is gone. With 4 ads there is no placeholder.
            if (adsNum == 0) {
                platinumViews[3].visibility = View.GONE
                platinumViews[2].visibility = View.GONE
                platinumViews[1].visibility = View.GONE
                fixPlaceHolder(platinumViews[0])
            }
            if (adsNum == 1) {
                platinumViews[3].visibility = View.GONE
                platinumViews[2].visibility = View.GONE
                fixPlaceHolder(platinumViews[1])
            }
            if (adsNum == 2) {
                platinumViews[3].visibility = View.GONE
                fixPlaceHolder(platinumViews[2])
            }
            if (adsNum == 3) {
                fixPlaceHolder(platinumViews[3])
            }

            // Fills the first adsNum slots in the order of platinumAdsList.
            for (i in 0..adsNum - 1) {
                // This cast assumes every platinum ad for this screen is an AutoAdNorlavia; any
                // other subtype throws here.
                val platinumAd = platinumAdsList.get(i) as AutoAdNorlavia
                val favoriteView = platinumViews.get(i).findViewById<View>(R.id.platinum_item_favorite)
                favoriteView.setSelected(platinumAd.favourited)

                val favoriteListener = platinumViews.get(i).findViewById<View>(R.id.platinum_item_favorite)
                favoriteListener.setOnClickListener(favoriteOnClickListener(platinumAd))

                // The tapped ad is stored in AdManager.selectedAd before the overlay activity
                // starts, which then fades in.
                platinumViews.get(i).setOnClickListener { v ->
                    AdManager.getInstannce().selectedAd = platinumAd
                    startActivity(Intent(this@AutomotoSearchResultsActivity, AdPlatinumOverlayActivity::class.java))
                    overridePendingTransition(R.anim.fade_in, gr.xe.android.login.R.anim.stay)
                }

                val priceTextView = platinumViews.get(i).findViewById<TextView>(R.id.price_text_view)
                val makeTextView = platinumViews.get(i).findViewById<TextView>(R.id.make_text_view)
                val xlmTextView = platinumViews.get(i).findViewById<TextView>(R.id.xlm_text_view)
                // An empty price hides the price view; otherwise the euro sign is appended, e.g.
                // "15000" becomes "15000€".
                if (platinumAd.price != "") {
                    priceTextView.text = platinumAd.price + "€"
                } else {
                    priceTextView.visibility = View.GONE
                }

                // Make, model and cc are joined with " | ", skipping empty parts. For example,
                // make "BMW", an empty model and cc "1600" give "BMW | 1600 cc". If every part is
                // empty, the view keeps its layout text.
                var makeText = if (platinumAd.make != "") platinumAd.make else ""
                if (platinumAd.model != "") {
                    if (makeText != "") {
                        makeText = makeText + " | "
                    }
                    makeText = makeText + platinumAd.model
                }
                if (platinumAd.cc != "") {
                    if (makeText != "") {
                        makeText = makeText + " | "
                    }
                    makeText = makeText + platinumAd.cc + " cc"
                }
                if (makeText != "") {
                    makeTextView.text = makeText
                }

                // Mileage with its unit suffix and the registration year are joined the same way,
                // e.g. mileage "90000" and year "2015" give the mileage text, " | ", then "2015".
                var xlmText = if (platinumAd.mileage != "") (platinumAd.mileage + " x\u03bb\u03bc.") else ""
                if (platinumAd.registrationYear != "") {
                    if (xlmText != "") {
                        xlmText = xlmText + " | "
                    }
                    xlmText = xlmText + platinumAd.registrationYear
                }
                if (xlmText != "") {
                    xlmTextView.text = xlmText
                }

                val adImageView = platinumViews.get(i).findViewById<ImageView>(R.id.platinumad_image)
                adImageView.layoutParams.height = view.context.screenWidth / 2
                // The placeholder comes from the ad's item type, not the screen's subcategory. It
                // is shown at once and also passed to displayImage while the first asset's image
                // loads.
                val placeholderID = AssetsHelper.getPlaceholderForSubCategory(platinumAd.getItemType())
                adImageView.setImageResource(placeholderID)
                if (i < platinumAdsList.size) {
                    if (platinumAd.assets != null && platinumAd.assets.size != 0) {
                        val imageURL = platinumAd.assets[0].path
                        displayImage(imageURL, adImageView, placeholderID)
                    } else {
                        adImageView.setImageResource(placeholderID)
                    }
                }

                // Reassigned on each pass of the loop with the same action, so it is set only when
                // at least one platinum ad exists. It logs an event and opens the full platinum
                // ads screen.
                view.findViewById<View>(R.id.more_platinum_ads_btn).setOnClickListener { v ->
                    logEvent("Listing", "Filters", "", "Listing")
                    ActivitiesNavigationManager.startSimpleActivity(this, PlatinumAdsActivity::class.java)
                }

                // Clears the row's own click listener so that only the thumbnails and buttons
                // react. Like the line above, this runs only inside the loop.
                view.setOnClickListener(null)
            }
        }


        return view
    }

}
