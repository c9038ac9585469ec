/*
 * Shows the details of the ad currently selected in AdManager: an image pager, the title, the
 * description, the seller, notes, specs, contact buttons and, for private sellers, a carousel of
 * similar ads. onCreate takes the shared selected ad, builds every view in setupViews while the
 * scroll content is invisible, and then starts two asynchronous AdManager requests whose callbacks
 * fill in the notes and the similar-ads pager. Favourite, report and hide actions are gated by
 * login or premium state, and each one either acts at once or launches the matching login or
 * premium flow. Subclasses supply the handlers for the advertiser area, the notes button,
 * similar-ad taps and the owner-info screen. onResume writes the ad back as the shared selection
 * and re-applies the notes and favourite state.
 */
package norlavia.xe.activities.core

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.launch
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import gr.xe.android.analytics.logEvent
import gr.xe.android.image.displayImage
import gr.xe.android.login.sharedpreferences.isLoggedIn
import gr.xe.android.login.sharedpreferences.isUserPremium
import gr.xe.android.premium.view.startPremiumFlow
import gr.xe.androidx.context.getColorCompat
import gr.xe.androidx.context.screenWidth
import gr.xe.androidx.maps.LatLng
import gr.xe.androidx.maps.newLatLng
import kotlin.math.roundToInt
import org.json.JSONObject
import norlavia.xe.R
import norlavia.xe.activities.map.XETopBarLocationServiceActivity
import norlavia.xe.activities.user.AdReportActivity
import norlavia.xe.bins.AdNorlavia
import norlavia.xe.bins.PublicationNorlavia
import norlavia.xe.helpers.ActivitiesNavigationManager
import norlavia.xe.helpers.AdDetailsLayoutFillHelper
import norlavia.xe.helpers.AssetsHelper
import norlavia.xe.helpers.OutgoingIntentsHelper
import norlavia.xe.helpers.PendingActions
import norlavia.xe.managers.AdManager
import norlavia.xe.managers.CategoryManager

abstract class AdDetailsActivityBase : XETopBarLocationServiceActivity(), SimilarAdsAdapter.OnItemClickListener {


    /**
     * The ad shown by this screen; it is always assigned in onCreate, even to an empty placeholder
     * when no ad is selected, so later reads never hit an uninitialized lateinit.
     */
    protected lateinit var ad: AdNorlavia

    private var mainScroller: View? = null


    private var favButton: View? = null
    private var hideButton: View? = null
    protected var detailedInfoBtn: View? = null

    private var titleTxt: TextView? = null

    var viewPager: ViewPager? = null
    private var ownerLogoImg: ImageView? = null
    private var reportButton: View? = null

    var pagerInd: TextView? = null
    /**
     * Index of the visible image page; it is updated only by the page listener, which is added
     * only when there is more than one page, and it drives the wrap-around prev and next buttons.
     */
    var curPage: Int = 0

    private var prevImageBtn: View? = null
    private var nextImageBtn: View? = null
    /**
     * Height of the image pager in pixels, three quarters of the screen width, also used to centre
     * the prev and next buttons vertically.
     */
    private var imageHeight: Int = 0
    var pendingAction: PendingActions? = null

    private var notesBtn: View? = null
    private var notesTxt: TextView? = null
    private var descriptionTxt: TextView? = null
    private var descriptionTxtB: TextView? = null
    private var sellerTxt: TextView? = null
    private var userLoc: LatLng? = null
    private var adapter: SimilarAdsAdapter? = null

    private var similarAdsTitle: TextView? = null
    private var similarAdsPreviousArrow: ImageView? = null
    private var similarAdsNextArrow: ImageView? = null
    private var similarAdsPager: ViewPager2? = null

    /**
     * Analytics screen name passed to every logEvent call here; it is combined with the ad's
     * systemId to build SCREENNAME.
     */
    var screenName: String = "AdDetail"

    private val premiumActivityLauncherForHideDetails =
        startPremiumFlow<AdNorlavia> { hideClicked(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_ad_details)

        val selectedAd = AdManager.getInstannce().selectedAd

        // SCREENNAME is assigned before super.onCreate runs, so it already holds the ad id during
        // the superclass setup; with no selected ad it ends in "null".
        SCREENNAME = "$screenName/${selectedAd?.systemId}"

        super.onCreate(savedInstanceState)

        when (selectedAd) {
            null -> {
                showToastAndFinisg(R.string.something_went_wrong, false)
                // The placeholder keeps the lateinit ad initialized, so callbacks that can still
                // run after finishing, such as onResume reading ad.notes, do not throw.
                ad = emptyAd()
                return
            }
            else -> {
                ad = selectedAd
            } // Continue
        }

        adapter = SimilarAdsAdapter(this)

        mainScroller = findViewById(R.id.main_scroll)

        // Hide contents until the views are set up
        mainScroller?.visibility = View.INVISIBLE
        setupViews()
        mainScroller?.visibility = View.VISIBLE
        loader?.visibility = View.GONE


        // Similar ads are requested only for private-seller ads, using the same "PRIV" tag that
        // picks the seller label in setupViews.
        if (ad.ownerTypTag == "PRIV") {
            getSimilarAds()
        }

        getAdNotes(ad)

        findViewById<View>(R.id.toolbar_share).setOnClickListener {

            OutgoingIntentsHelper.shareIntent(ad.adUrl, this)

            logEvent(screenName, "Share", "", "")
        }

        findViewById<View>(R.id.adv_layout).setOnClickListener {
            advClicked()
        }


    }

    abstract fun advClicked()

    /**
     * Builds an ad with an empty JSON object, empty lists, a zero publication id and blank
     * strings; it only satisfies the lateinit field when there is no real ad.
     */
    private fun emptyAd(): AdNorlavia {
        return AdNorlavia(
            JSONObject(),
            ArrayList(),
            PublicationNorlavia(0, "", "", "", "", ""),
            "",
            "",
            ""
        )
    }


    abstract fun onNotesButtonClicked()

    /**
     * Both the id and the ad object go to AdManager; onNotesReady ignores its notes argument and
     * setupNotes reads ad.notes instead, so the displayed text comes from the ad object itself.
     * Save and error callbacks do nothing.
     */
    private fun getAdNotes(forAd: AdNorlavia) {
        AdManager.getInstannce().getAdNotes(this, forAd.systemId, ad,
            CategoryManager.getInstannce().mainCategory,
            object : AdManager.AdsNotesInter {
                override fun onNotesReady(notes: String) {
                    setupNotes()
                }

                override fun onNotesSaved(notes: String) {

                }

                override fun onNotesError(error: String) {

                }
            })
    }

    /**
     * On success the list goes to setupSimilarPager. Errors are ignored, so the similar-ads title,
     * pager and arrows stay hidden as setupViews left them.
     */
    private fun getSimilarAds() {
        AdManager.getInstannce().getSimilarAds(this,
            CategoryManager.getInstannce().mainCategory,
            ad,
            object : AdManager.GetAdsInter {
                override fun onAdsReady(ads: ArrayList<AdNorlavia>) {
                    setupSimilarPager(ads)
                }

                override fun onAdsError(error: String) {

                }
            })
    }

    /**
     * Premium users hide the ad directly, and the button's selected state follows the boolean the
     * hide callback returns. Other users are sent to the premium flow, whose result is passed back
     * into this method through the launcher field.
     */
    private fun hideClicked(ad: AdNorlavia) {
        if (isUserPremium()) {
            hideAd(ad) {
                hideButton?.isSelected = it
            }
        } else {
            premiumActivityLauncherForHideDetails.launch(ad)
        }
    }

    /**
     * Report requires a logged-in user and otherwise opens login. The favourite click logs SaveAd
     * before the login check, so the event is recorded even for logged-out users.
     */
    private fun setUpOnClickListeners() {
        //report
        reportButton?.setOnClickListener {
            if (isLoggedIn()) {
                ActivitiesNavigationManager.startFadeActivity(this, AdReportActivity::class.java)
            } else {
                getLoginActivityLauncherForReport().launch()
            }

        }

        //favourite
        favButton?.setOnClickListener {

            logEvent(screenName, "SaveAd", "", "")
            if (isLoggedIn()) {
                handleFavoriteClick(ad)
            } else {
                getLoginActivityLauncherForFavorites().launch(ad)
            }

        }

        //hide
        hideButton?.setOnClickListener {
            hideClicked(ad)
        }
    }

    abstract fun onSimilarAdClicked(selectedAd: AdNorlavia)
    /**
     * Adapter clicks on a similar ad are forwarded unchanged to the subclass hook.
     */
    override fun onItemClick(selectedAd: AdNorlavia) {
        onSimilarAdClicked(selectedAd)
    }

    /**
     * Notes are applied only when they are neither empty nor the literal string "null"; otherwise
     * the text and background stay as onResume set them.
     */
    private fun setupNotes() {


        if (ad.notes != "" && ad.notes != "null") {
            notesTxt?.text = ad.notes
            notesBtn?.setBackgroundColor(getColorCompat(R.color.colorGrayLight))
        }
    }

    /**
     * An odd-sized list loses its last item, so the list passed to the adapter, which is the
     * caller's list mutated in place, always has an even count.
     */
    private fun setupSimilarPager(similarAds: ArrayList<AdNorlavia>) {


        if (similarAds.size % 2 != 0) {
            similarAds.removeAt(similarAds.size - 1)
        }

        // The carousel is shown only when at least one pair remains. For example, a single result
        // is trimmed to zero and the section stays hidden.
        if (similarAds.size > 0) {
            similarAdsPager?.let { pager ->

                pager.visibility = View.VISIBLE
                similarAdsTitle?.visibility = View.VISIBLE

                //controls
                similarAdsPreviousArrow?.let { preArr ->
                    similarAdsNextArrow?.let { nextArr ->

                        preArr.visibility = View.GONE
                        nextArr.visibility = View.VISIBLE

                        nextArr.setOnClickListener {
                            pager.setCurrentItem(pager.currentItem + 1, true)
                        }

                        preArr.setOnClickListener {
                            pager.setCurrentItem(pager.currentItem - 1, true)
                        }

                        pager.registerOnPageChangeCallback(object :
                            ViewPager2.OnPageChangeCallback() {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                                super.onPageScrolled(
                                    position,
                                    positionOffset,
                                    positionOffsetPixels
                                )

                                // Index of the last page, assuming two ads per page. Seven results
                                // are trimmed to six, which gives pages 0 to 2, so numberOfPages
                                // is 6/2 - 1 = 2.
                                val numberOfPages: Int = (similarAds.size / 2) - 1
                                toggleArrowVisibility(position, numberOfPages)
                            }
                        })



                    }
                }
                // The adapter is attached only after the arrow listeners and the page callback are
                // in place, then the trimmed list is submitted.
                pager.adapter = adapter


                adapter?.submitList(similarAds)

            }


        }
    }

    /**
     * Branches are tested in order, so position 0 always takes the first branch, hiding prev and
     * showing next, even when 0 is also the last page index.
     */
    private fun toggleArrowVisibility(currentItem: Int, numberOfPages: Int) {

        when (currentItem) {
            0 -> {
                similarAdsPreviousArrow?.visibility = View.GONE
                similarAdsNextArrow?.visibility = View.VISIBLE
            }

            numberOfPages -> {
                similarAdsPreviousArrow?.visibility = View.VISIBLE
                similarAdsNextArrow?.visibility = View.GONE
            }

            else -> {
                similarAdsPreviousArrow?.visibility = View.VISIBLE
                similarAdsNextArrow?.visibility = View.VISIBLE
            }


        }

    }

    /**
     * Placeholder image chosen by the ad's item type; subclasses can override it, and it is used
     * both while images load and when a page has no asset.
     */
    protected open fun getPlaceholder(): Int {
        return AssetsHelper.getPlaceholderForSubCategory(ad.itemType)
    }

    /**
     * Only the favourite state is refreshed; a null ad leaves the button unselected.
     */
    override fun refreshViews(ad: AdNorlavia?) {
        favButton?.isSelected = ad?.favourited ?: false
    }

    protected open fun callOwner() {
        OutgoingIntentsHelper.telephoneCall(this, ad.ownerPhone)
    }

    /**
     * A null location shows an error toast without finishing the screen. If neither fine nor
     * coarse permission is granted, userLoc keeps its previous value.
     */
    override fun locationReady(location: Location?) {
        super.locationReady(location)
        if (location == null) {
            showToastAndNotFinisg(R.string.location_error, false)
            return
        } else if (ContextCompat.checkSelfPermission(
                this,
                ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Cant see user location if he has not allowed the app to do so
            return
        }

        userLoc = newLatLng(location.latitude, location.longitude)
    }

    /**
     * Unlike setupNotes, this also treats a null note as empty, resetting the text to the
     * take-notes prompt and the background to white.
     */
    override fun onResume() {
        super.onResume()

        when (ad.notes) {
            null, "", "null" -> {
                notesTxt?.text = resources.getString(R.string.take_notes)
                notesBtn?.setBackgroundColor(getColorCompat(android.R.color.white))
            }
            else -> {
                notesTxt?.text = ad.notes
                notesBtn?.setBackgroundColor(getColorCompat(R.color.colorGrayLight))
            }
        }

        // Points the shared selection back at this ad every time the screen returns to the front.
        AdManager.getInstannce().selectedAd = ad

        refreshViews(ad)

    }

    /**
     * Views are looked up before setUpOnClickListeners runs, because the listeners are attached
     * through these nullable fields and would be skipped if they were still null.
     */
    protected open fun setupViews() {
        favButton = findViewById(R.id.favourite_btn)
        hideButton = findViewById(R.id.hide_btn)

        reportButton = findViewById(R.id.report_button)

        pagerInd = findViewById<TextView>(R.id.ad_details_page_ind)

        prevImageBtn = findViewById(R.id.ad_list_item_prev_image_btn)
        nextImageBtn = findViewById(R.id.ad_list_item_next_image_btn)

        // The image arrows start invisible and are revealed in the post blocks below, after
        // layout, only when there are several pages.
        prevImageBtn?.visibility = View.INVISIBLE
        nextImageBtn?.visibility = View.INVISIBLE

        // Similar ads.

        similarAdsPager = findViewById(R.id.similar_ads_viewPager)
        // Similar-ads views start hidden and are shown only by setupSimilarPager once a non-empty,
        // even-sized list arrives.
        similarAdsPager?.visibility = View.GONE
        //title
        similarAdsTitle = findViewById(R.id.choosen_ads_txt)
        similarAdsTitle?.visibility = View.GONE
        //controls
        similarAdsPreviousArrow = findViewById(R.id.intro_prev_btn)
        similarAdsPreviousArrow?.visibility = View.GONE
        similarAdsNextArrow = findViewById(R.id.intro_next_btn)
        similarAdsNextArrow?.visibility = View.GONE


        favButton?.isSelected = ad.favourited ?: false
        hideButton?.isSelected = ad.hidden ?: false

        setUpOnClickListeners()

        viewPager = findViewById<ViewPager>(R.id.ad_details_pager)

        // Image pager adapter: each page is a fresh ImageView added to the container and removed
        // again in destroyItem.
        viewPager?.adapter = object : PagerAdapter() {

            override fun getCount(): Int {
                // With no assets the pager still has one page, which shows the placeholder, so the
                // count is never zero and the modulo in the next button never divides by zero.
                return if (ad.assets == null || ad.assets!!.size == 0)
                    1
                else
                    ad.assets?.size ?: 0
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {

                val imageView = ImageView(this@AdDetailsActivityBase)

                imageView.adjustViewBounds = true
                imageView.setBackgroundColor(
                    getColorCompat(
                        gr.xe.android.login.R.color.colorGray
                    )
                )
                imageView.setImageResource(R.drawable.loading_img_placeholder)
                imageView.scaleType = ImageView.ScaleType.CENTER

                // The bounds check guards the asset lookup; pages past the end, and the single
                // page of an ad without assets, get the placeholder instead.
                if (ad.assets != null && ad.assets!!.size - 1 >= position) {
                    val imageAddr = ad.assets!![position].path

                    displayImage(imageAddr, imageView, getPlaceholder())

                    imageView.setOnClickListener {
                        logEvent(screenName, "ZoomImage", "", "")
                        val startGallery = Intent(
                            this@AdDetailsActivityBase,
                            GalleryActivity::class.java
                        )
                        // The gallery receives the tapped page index under "curImage"; the ad
                        // itself is not put in the intent.
                        startGallery.putExtra("curImage", position)
                        startActivity(startGallery)
                        overridePendingTransition(
                            R.anim.fade_in,
                            gr.xe.android.login.R.anim.stay
                        )
                    }

                } else {
                    imageView.setImageResource(getPlaceholder())
                }
                container.addView(imageView)

                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as ImageView)
            }

        }
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        // For example, a 1080-pixel-wide screen gives an image height of 810.
        imageHeight = (screenWidth * 0.75f).roundToInt()

        params.height = imageHeight
        viewPager?.layoutParams = params

        val pageCount = viewPager?.adapter?.count ?: 0

        // Fix the position for the controll
        prevImageBtn?.post {
            if (pageCount > 1) {
                prevImageBtn?.y =
                    ((imageHeight - (prevImageBtn?.height ?: 0)) / 2).toFloat()
                prevImageBtn?.visibility = View.VISIBLE
            }
        }

        nextImageBtn?.post {
            if (pageCount > 1) {
                nextImageBtn?.y =
                    ((imageHeight - (nextImageBtn?.height ?: 0)) / 2).toFloat()
                nextImageBtn?.visibility = View.VISIBLE
            }
        }

        prevImageBtn?.setOnClickListener {
            val nCount = viewPager?.adapter?.count ?: 0
            // Going back from the first image wraps to the last one; otherwise it steps back one
            // page.
            if (curPage == 0) {
                viewPager?.setCurrentItem(nCount - 1, true)
            } else {
                viewPager?.setCurrentItem(curPage - 1, true)
            }
            logEvent(screenName, "BrowseImages", "", "")
        }

        nextImageBtn?.setOnClickListener {
            val nCount = (viewPager?.adapter?.count ?: 0)
            // Going forward wraps by modulo: with 5 pages, curPage 4 moves to (4 + 1) % 5 = 0.
            viewPager?.setCurrentItem((curPage + 1) % nCount, true)
            logEvent(screenName, "BrowseImages", "", "")
        }


        if (pageCount > 1) {
            pagerInd?.text = "1/$pageCount"

            viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The indicator is one-based, so position 2 of 5 shows "3/5".
                    pagerInd?.text = "${(position + 1)}/$pageCount"
                    curPage = position
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        } else {
            pagerInd?.visibility = View.GONE
        }

        ownerLogoImg = findViewById(R.id.ad_details_profile_image)

        // The logo is loaded only for a non-empty address; the click listener is attached either
        // way.
        if (ad.ownerLogo != "") {
            val logoAddr = ad.ownerLogo

            displayImage(logoAddr, ownerLogoImg)
        }

        ownerLogoImg?.setOnClickListener {
            logEvent(screenName, "Logo", "Opened", "")
            goToOwnerInfoActivity()
        }

        titleTxt = findViewById(R.id.ad_title_text)
        titleTxt?.text = ad.adTitle

        notesBtn = findViewById(R.id.notes_btn)
        notesTxt = findViewById(R.id.notes_txt)

        notesBtn?.setOnClickListener {
            onNotesButtonClicked()
        }





        sellerTxt = findViewById(R.id.type_of_seller_text)
        if (ad.ownerTypTag == "PRIV") {
            sellerTxt?.setText(R.string.priv)
        } else {
            sellerTxt?.setText(R.string.prof)
        }
        descriptionTxt = findViewById(R.id.ad_details_description_text)
        descriptionTxt?.text = ad.publication.text
        descriptionTxtB = findViewById(R.id.ad_details_description_textb)
        descriptionTxtB?.text = ad.publication.text


        // Both description views get the same text and a fixed limit of 100 lines.
        descriptionTxt?.maxLines = 100
        descriptionTxtB?.maxLines = 100

        val dateStartTxt = findViewById<TextView>(R.id.ad_details_last_update)
        dateStartTxt.text = "${getString(R.string.last_update)} ${ad.publication.dateStart}"

        AdDetailsLayoutFillHelper.fillTheFields(ad, findViewById(R.id.ad_table_infos))

        detailedInfoBtn = findViewById(R.id.detailed_infos_btn)
        // The specs popup is wired only when there are detailed infos; otherwise the label is
        // greyed and the button does nothing.
        if (ad.detailedInfos.size > 0) {
            detailedInfoBtn?.setOnClickListener {
                logEvent(screenName, "Specs", "Opened", "")
                ActivitiesNavigationManager.startPopUpActivity(
                    this,
                    AdDetailedInfosActivity::class.java
                )
            }
        } else {
            // Make the details text disabled.

            val dText = findViewById<TextView>(R.id.detailed_infos_txt)
            dText?.setTextColor(getColorCompat(gr.xe.android.login.R.color.colorGray))
        }

        // Bottom bar buttons
        val callBtn = findViewById<View>(R.id.bottom_bar_call_btn)
        // Call and contact buttons are removed when the phone or email is blank; contact opens the
        // owner-info screen rather than composing a message.
        if (ad.ownerPhone == "") {
            callBtn!!.visibility = View.GONE
        } else {
            callBtn.setOnClickListener {
                logEvent(screenName, "Call", "", "")
                callOwner()
            }
        }

        val contactBtn = findViewById<View>(R.id.bottom_bar_contact_btn)
        if (ad.ownerEmailAddress == "") {
            contactBtn!!.visibility = View.GONE
        } else {
            contactBtn.setOnClickListener {
                logEvent(screenName, "Contact", "Opened", "")
                goToOwnerInfoActivity()
            }
        }

        // Map not provided remove the layout for map
        findViewById<View>(R.id.map_layout_sepup).visibility = View.GONE
        findViewById<View>(R.id.map_layout_sepdown).visibility = View.GONE


        // Together with the two separators above, the map block is always hidden on this screen.
        findViewById<View>(R.id.map_layout).visibility = View.GONE


    }

    /**
     * Subclass hook used by both the owner logo and the contact button.
     */
    abstract fun goToOwnerInfoActivity()
}
