/*
 * Specializes the shared ad-details screen for the Automoto vertical by logging analytics, routing
 * promo, owner-info, notes and similar-ad actions to other activities, and hiding the
 * detailed-info button for some subcategories. State passes through singletons: CategoryManager
 * holds the subcategory that onCreate may set and setupViews reads.
 */
package gr.xe.android.automoto.details

import android.os.Bundle
import android.view.View
import androidx.activity.result.launch
import gr.xe.android.analytics.logEvent
import gr.xe.android.login.user.isLoggedInFor
import gr.xe.shared.data.verticals.BusinessVertical
import norlavia.xe.R
import norlavia.xe.activities.core.AdDetailsActivityBase
import norlavia.xe.activities.core.OwnerInfoActivity
import norlavia.xe.activities.user.AdNotesActivity
import norlavia.xe.bins.AdNorlavia
import norlavia.xe.helpers.ActivitiesNavigationManager
import norlavia.xe.helpers.PendingActions
import norlavia.xe.managers.AdManager
import norlavia.xe.managers.CategoryManager

class AutomotoAdDetailsActivity : AdDetailsActivityBase() {

    override fun advClicked() {
        // The promo tap is logged with an empty action and then reuses the top-bar menu button's
        // click; if the menu or button is missing, nothing is clicked.
        logEvent(screenName, "Promo", "", "Automoto")
        topBarMenu?.findViewById<View>(R.id.menu_prperty_btn)?.performClick()
    }

    override fun goToOwnerInfoActivity() {
        ActivitiesNavigationManager.startPopUpActivity(this@AutomotoAdDetailsActivity, OwnerInfoActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subcategory is overwritten only for a non-empty item type when isStudent is false;
        // otherwise the earlier value stays.
        if (ad.itemType != "" && !CategoryManager.isStudent) {
            CategoryManager.getInstannce().setSubCategory(ad.itemType)
        }
    }

    override fun onNotesButtonClicked() {
        // Notes is recorded as the pending action in both branches, even when login must come
        // first.
        pendingAction = PendingActions.Notes
        if (isLoggedInFor(BusinessVertical.Automoto)) {
            ActivitiesNavigationManager.startPopUpActivity(this@AutomotoAdDetailsActivity, AdNotesActivity::class.java)
        } else {
            getLoginActivityLauncherForNotes().launch()
        }
    }

    override fun onSimilarAdClicked(selectedAd: AdNorlavia) {
        logEvent("Automoto", "Carousel", "", "AdDetail")
        // The tapped ad is stored on AdManager before a new instance of this activity starts.
        AdManager.getInstannce().selectedAd = selectedAd
        ActivitiesNavigationManager.startSimpleActivity(this@AutomotoAdDetailsActivity, AutomotoAdDetailsActivity::class.java)
    }

    override fun setupViews() {
        super.setupViews()
        val subCategory = CategoryManager.getInstannce().getSubCategory()
        // For any key other than these three, the button keeps whatever visibility
        // super.setupViews left it with.
        if (subCategory == CategoryManager.AutoMotoCategory.auto_misc.key
            || subCategory == CategoryManager.AutoMotoCategory.auto_caravan.key
            || subCategory == CategoryManager.AutoMotoCategory.auto_plane.key
        ) {
            detailedInfoBtn?.visibility = View.GONE
        }
    }
}
