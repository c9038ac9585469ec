/*
 * Marketplace ad details screen that fills in the hooks of AdDetailsActivityBase. Notes open only
 * for a user logged in to the Marketplace vertical; anyone else goes to the login launcher. A
 * similar-ad tap stores that ad on AdManager and opens another instance of this same screen. After
 * base setup, the screen shows the ad's system type over the title and hides the detailed-info
 * button.
 */
package gr.xe.android.marketplace.details

import android.view.View
import android.widget.TextView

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
import norlavia.xe.helpers.AssetsHelper
import norlavia.xe.helpers.PendingActions
import norlavia.xe.managers.AdManager

class MarketplaceAdDetailsActivity : AdDetailsActivityBase() {

    override fun advClicked() {
        logEvent(screenName, "Promo", "", "General")
        // Reuses that menu button's own click handling; nothing happens when topBarMenu or the
        // button is null.
        topBarMenu?.findViewById<View?>(R.id.menu_prperty_btn)?.performClick()
    }

    override fun goToOwnerInfoActivity() {
        ActivitiesNavigationManager
            .startPopUpActivity(this, OwnerInfoActivity::class.java)
    }

    override fun getPlaceholder() = AssetsHelper.getIconForCategoryBtn(ad.itemType)

    override fun onNotesButtonClicked() {
        // Set before the branch, so it is recorded on the login path as well as the direct path.
        pendingAction = PendingActions.Notes
        if (isLoggedInFor(BusinessVertical.Marketplace)) {
            ActivitiesNavigationManager
                .startPopUpActivity(this@MarketplaceAdDetailsActivity, AdNotesActivity::class.java)
        } else {
            getLoginActivityLauncherForNotes().launch()
        }
    }

    override fun onSimilarAdClicked(selectedAd: AdNorlavia) {
        logEvent("General", "Carousel", "", "AdDetail")
        // Stored on the shared AdManager singleton just before the new screen starts.
        AdManager.getInstannce().selectedAd = selectedAd
        ActivitiesNavigationManager
            .startSimpleActivity(this@MarketplaceAdDetailsActivity, MarketplaceAdDetailsActivity::class.java)
    }

    override fun setupViews() {
        // The base setup runs first, so the changes below are applied over its result.
        super.setupViews()
        findViewById<TextView>(R.id.ad_title_text_over).apply {
            visibility = View.VISIBLE
            text = ad.itemSystemType
        }
        detailedInfoBtn?.visibility = View.GONE
    }
}
