/*
 * A base activity that sets up the shared screen chrome and gives subclasses common helpers. It
 * colors the toolbar, status bar and bottom bar by the current main category from CategoryManager,
 * and wires the toolbar back and home buttons and the bottom navigation tabs. It also offers
 * dialog, toast, warning and loader helpers, and ad actions for favorites, hiding, notes, reports
 * and saved searches. onCreate runs setupTopBar, which pushes SCREENNAME onto AnalyticsManager;
 * finish pops it. onStart rewires the bottom navigation. Login-gated actions use launchers built
 * by startLoginFlow as property initializers, so they exist before onCreate runs.
 */
package norlavia.xe.activities

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import gr.xe.android.analytics.logEvent
import gr.xe.android.login.flow.startLoginFlow
import gr.xe.androidx.context.getColorCompat
import norlavia.xe.R
import norlavia.xe.activities.filters.ExtraFiltersActivity
import norlavia.xe.activities.filters.FiltersActivity
import norlavia.xe.activities.filters.InterestedFiltersActivity
import norlavia.xe.activities.search_results.GenericResultsActivity
import norlavia.xe.activities.user.AdNotesActivity
import norlavia.xe.activities.user.AdReportActivity
import norlavia.xe.activities.user.EditItemActivity
import norlavia.xe.activities.user.FavoritesListsActivity
import norlavia.xe.bins.AdNorlavia
import norlavia.xe.bins.FavoritesList
import norlavia.xe.bins.SavedSearch
import norlavia.xe.helpers.ActivitiesNavigationManager
import norlavia.xe.managers.AdManager
import norlavia.xe.managers.AnalyticsManager
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.RequestsManager
import org.json.JSONObject
import gr.xe.android.login.R as LoginR
import gr.xe.android.uikit.R as UikitR

/**
 * Subclasses customise it by overriding selectedNavItemId and refreshViews. They must assign
 * SCREENNAME before calling super.onCreate, because setupTopBar reads it there.
 */
open class XETopBarActivity : AppCompatActivity() {

    /**
     * Assigned from R.id.loader in setupTopBar and hidden there. It stays null when the layout has
     * no such view, and showLoader checks for that.
     */
    @JvmField
    var loader: ProgressBar? = null
    /**
     * Never assigned in this class, so subclasses set it. showLoader makes it visible together
     * with loader.
     */
    @JvmField
    var loadersBuddy: View? = null
    /**
     * Set in setupTopBar only when a toolbar exists, so it stays null on layouts without
     * R.id.toolbar.
     */
    protected var topBarMenu: View? = null

    /**
     * The launcher's callback receives an AdNorlavia and passes it to handleFavoriteClick.
     */
    private val loginActivityLauncherForFavorites = startLoginFlow { ad: AdNorlavia -> handleFavoriteClick(ad) }
    private val loginActivityLauncherForNotes = startLoginFlow { openAdNotes() }
    private val loginActivityLauncherForReport = startLoginFlow {
        ActivitiesNavigationManager.startFadeActivity(this, AdReportActivity::class.java)
    }
    private val loginActivityLauncherForFavoritesListsActivity = startLoginFlow {
        ActivitiesNavigationManager.startSimpleActivity(this, FavoritesListsActivity::class.java)
    }
    private val loginActivityLauncherForSavedSearch = startLoginFlow { openEditSavedSearch() }

    /**
     * Serves as the key for AnalyticsManager.addScreen in setupTopBar and removeLastScreen in
     * finish, and as the event category in hideAd.
     */
    @JvmField
    var SCREENNAME: String = ""

    /**
     * Defaults to the search tab. setupBottomNavigation highlights this item, and isProfile
     * compares against it.
     */
    protected open val selectedNavItemId: Int
        get() = UikitR.id.search

    /**
     * Checks the current layout rather than a flag, so it reflects whatever content view is set
     * when it is called.
     */
    private fun hasBottomNavigation(): Boolean = findViewById<View?>(R.id.bottom_navigation) != null

    private val isProfile: Boolean
        get() = selectedNavItemId == UikitR.id.profile

    /**
     * Stelexos is reported as "General", and any category not listed falls back to "Automoto". The
     * third logEvent argument is always an empty string.
     */
    private fun logEventTopBar(category: String, label: String) {
        val mainCategoryForAnalytics = when (CategoryManager.getInstannce().mainCategory) {
            CategoryManager.MainCategory.Automoto -> "Automoto"
            CategoryManager.MainCategory.Property -> "Property"
            CategoryManager.MainCategory.Jobs -> "Jobs"
            CategoryManager.MainCategory.Stelexos -> "General"
            else -> "Automoto"
        }
        logEvent(mainCategoryForAnalytics, category, "", label)
    }

    /**
     * favoritelistId is split on ", ", so "12, 34" sends two remove requests (flag false), one per
     * list. Each success clears favoritelistId, sets favourited false and calls refreshViews, so
     * with two lists refreshViews runs twice. Any failure shows a toast, resets the session and
     * finishes the activity.
     */
    private fun removeFromFavoriteLists(ad: AdNorlavia) {
        val lists = ad.favoritelistId
        for (listId in lists.split(", ")) {
            RequestsManager.getInstannce().addOrRemoveToList(
                this,
                CategoryManager.getInstannce().mainCategory,
                listId,
                ad.systemId,
                false,
                object : RequestsManager.RequestsManagerInter {
                    override fun onRequestCompleted(response: JSONObject, tag: Any?) {
                        ad.favoritelistId = ""
                        ad.favourited = false
                        refreshViews(ad)
                    }

                    override fun onRequestError(error: String?) {
                        showToastAndFinisg(R.string.something_went_wrong, true)
                    }
                })
        }
    }

    private fun setupBottomNavigation() {
        val bottomNavigationView: BottomNavigationView? = findViewById(R.id.bottom_navigation)
        if (bottomNavigationView != null) {
            // Runs on every onStart when a bottom bar exists, so the fade-in applies each time the
            // screen is shown.
            overridePendingTransition(R.anim.fade_in_quick, LoginR.anim.stay)
            // The listener is removed before selectedItemId is set, because setting it
            // programmatically fires the listener and would navigate away at once.
            bottomNavigationView.setOnNavigationItemSelectedListener(null)
            bottomNavigationView.selectedItemId = this.selectedNavItemId
            bottomNavigationView.setOnNavigationItemSelectedListener { item: MenuItem ->
                val id = item.itemId
                if (id == UikitR.id.search) {
                    ActivitiesNavigationManager.bottomNavigateToMainActivity(this)
                } else if (id == UikitR.id.favs) {
                    ActivitiesNavigationManager.bottomNavigateToFavoritesActivity(this)
                } else if (id == UikitR.id.profile) {
                    ActivitiesNavigationManager.bottomNavigateToProfileActivity(this)
                }

                // Returning false leaves the tab highlight on selectedNavItemId; the destination
                // activity highlights its own tab.
                false
            }
        }
    }

    /**
     * Called once from onCreate. Every view lookup is null-checked, so a layout without a toolbar,
     * loader or menu icon skips that setup.
     */
    private fun setupTopBar() {
        AnalyticsManager.getInstannce().addScreen(SCREENNAME)
        loader = findViewById(R.id.loader)
        if (loader != null) {
            loader!!.visibility = View.GONE
        }
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        if (toolbar != null) {
            // Clears the default title so only the toolbar's own layout content shows.
            toolbar.setTitle("")
            setSupportActionBar(toolbar)
            val backBtn = findViewById<View?>(R.id.toolbar_back)
            backBtn?.setOnClickListener { finish() }

            topBarMenu = findViewById<View?>(R.id.top_bar_menu)
            updateTopBarColors()
            val topBarMenuIc = findViewById<View?>(R.id.top_bar_menu_ic)
            // Resets the analytics screen stack and opens the home deep link with clear=true.
            // CLEAR_TOP with SINGLE_TOP reuses an existing home instance instead of stacking a new
            // one, and this activity then finishes.
            topBarMenuIc?.setOnClickListener {
                logEventTopBar("Navigation", "Home")
                AnalyticsManager.getInstannce().reset()
                val uri = getString(R.string.app_scheme)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri + "://app/home?clear=true"))
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            }
        }

        val window = getWindow()
        // The status bar color set below only takes effect when the window is not translucent and
        // draws its own system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color

        val mainCategory = CategoryManager.getInstannce().mainCategory
        // Property and any unlisted category get green here. In updateTopBarColors, an unlisted
        // category leaves the bars uncolored instead.
        val colorResId = when (mainCategory) {
            CategoryManager.MainCategory.Automoto -> R.color.autoMotoRed
            CategoryManager.MainCategory.Stelexos -> R.color.stelexosGray
            CategoryManager.MainCategory.Jobs -> R.color.jobsBlue
            else -> R.color.propertiesGreen
        }
        window.statusBarColor = getColorCompat(colorResId)
        // Runs after the category color is set, so these three screens always end with a black
        // status bar.
        if (this is GenericResultsActivity || this is EditItemActivity || this is FavoritesListsActivity) {
            window.statusBarColor = getColorCompat(R.color.black)
        }
    }

    /**
     * Does not check login itself; login-gated callers go through
     * getLoginActivityLauncherForFavorites. An ad not yet favourited opens the list picker with
     * "toAdd" true, and a favourited one asks to confirm removal.
     */
    protected fun handleFavoriteClick(ad: AdNorlavia) {
        if (!ad.favourited) {
            ActivitiesNavigationManager.startSimpleActivityWithBooleanExtra(this, FavoritesListsActivity::class.java, "toAdd", true)
        } else {
            showPopUpRemoveFromFavorites(ad)
        }
    }

    /**
     * No-op hook. It is called after a favorite removal succeeds so subclasses can redraw the ad.
     */
    open fun refreshViews(ad: AdNorlavia?) {
    }


    /**
     * These getters expose the private launchers to subclasses, which start them for actions that
     * need a logged-in user.
     */
    protected fun getLoginActivityLauncherForFavorites() = loginActivityLauncherForFavorites

    protected fun getLoginActivityLauncherForFavoritesListsActivity() = loginActivityLauncherForFavoritesListsActivity

    protected fun getLoginActivityLauncherForNotes() = loginActivityLauncherForNotes

    protected fun getLoginActivityLauncherForReport() = loginActivityLauncherForReport

    protected fun getLoginActivityLauncherForSavedSearch() = loginActivityLauncherForSavedSearch

    protected fun openAdNotes() = ActivitiesNavigationManager.startPopUpActivity(this, AdNotesActivity::class.java)


    /**
     * Toggles the "hidden" state of an advertisement and performs the appropriate action.
     *
     * This function determines whether the advertisement should be marked as hidden or made visible
     * based on its current state. It invokes the corresponding method in the `AdManager`
     * to apply the change and logs the event for analytics tracking.
     *
     * @param ad The advertisement object (`AdNorlavia`) to be hidden or unhidden.
     * @param onSuccess A callback function that executes on successful completion of the action.
     *                  It is invoked with the updated "hidden" status (`Boolean`) of the ad.
     */
    protected fun hideAd(ad: AdNorlavia, onSuccess : (Boolean) -> Unit) {
        if (!ad.hidden) {
            AdManager.getInstannce().setHidden(this, CategoryManager.getInstannce().mainCategory, ad, object : AdManager.AdsGenericInter {
                override fun onSuccess() {
                    // The callback gets the new state before ad.hidden is updated, so inside it
                    // ad.hidden still holds the old value.
                    val newHiddenState = true
                    onSuccess(newHiddenState)
                    ad.hidden = newHiddenState
                }
                // On error the callback is not called and ad.hidden is left unchanged.
                override fun onError(error: String) {}
            })
            // Logged as soon as the request is issued, whatever its outcome.
            logEvent(SCREENNAME, "HideAd", "Selected", "AdDetail")
        } else {
            AdManager.getInstannce().setUnHidden(this, CategoryManager.getInstannce().mainCategory, ad, object :
                AdManager.AdsGenericInter {
                override fun onSuccess() {
                    val newHiddenState = false
                    onSuccess(newHiddenState)
                    ad.hidden = newHiddenState
                }
                override fun onError(error: String) {}
            })
            logEvent(SCREENNAME, "HideAd", "Unselected", "AdDetail")
        }
    }

    /**
     * Called from setupTopBar and open to subclasses for recoloring after a category change. Each
     * view may be absent and is checked before use.
     */
    protected fun updateTopBarColors() {
        val topBar = findViewById<View?>(R.id.toolbar)
        val numberOfAds = findViewById<View?>(R.id.number_of_ads)
        val bottomBar = findViewById<View?>(R.id.bottom_bar)
        var colorResId: Int? = null

        // Determine color based on MainCategory
        when (CategoryManager.getInstannce().mainCategory) {
            CategoryManager.MainCategory.Automoto -> colorResId = R.color.autoMotoRed
            CategoryManager.MainCategory.Stelexos -> colorResId = R.color.stelexosGray
            CategoryManager.MainCategory.Jobs -> colorResId = R.color.jobsBlue
            CategoryManager.MainCategory.Property -> colorResId = R.color.propertiesGreen
            else -> {}
        }

        // Set colors only if colorResId is not null
        colorResId?.let {
            val color = getColorCompat(it)

            // Set bottom bar color if not in profile
            if (!isProfile && bottomBar != null) {
                bottomBar.setBackgroundColor(color)
            }

            // Set number of ads background color if needed
            if ((this is FiltersActivity || this is InterestedFiltersActivity || this is ExtraFiltersActivity) && numberOfAds != null) {
                numberOfAds.setBackgroundColor(color)
            }

            // Set top bar color unless it contains an always-white view
            if (topBar != null) {
                // A toolbar that contains an R.id.always_white view keeps its own background.
                if (topBar.findViewById<View?>(R.id.always_white) == null) {
                    topBar.setBackgroundColor(color)
                }
            }
        }

        // Set bottom bar color for profile page
        if (isProfile && bottomBar != null) {
            // Applied after the category color, so profile screens always get stelexosGray on the
            // bottom bar.
            bottomBar.setBackgroundColor(getColorCompat(R.color.stelexosGray))
        }
    }

    protected fun openFavoritesResults(favoritesList: FavoritesList) {
        ActivitiesNavigationManager.startFavoritesResultsActivity(this, favoritesList.id, favoritesList.name)
    }

    /**
     * Starts the edit screen for a result, seeded with a newly constructed SavedSearch.
     */
    protected fun openEditSavedSearch() = ActivitiesNavigationManager.startEditSavedSearchActivityForResult(this, SavedSearch("", "", 0))

    /**
     * The dialog cannot be cancelled, so only OK closes it. The listener then gets a null view and
     * must not rely on its argument. Any exception while building or showing is swallowed, leaving
     * nothing shown and no callback run.
     */
    fun displayErrorWithListener(title: String?, message: String?, onClickListener: View.OnClickListener) {
        try {
            val alertDialog = AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    onClickListener.onClick(null)
                }
                .setCancelable(false)
                .create()
            alertDialog.show()
        } catch (_: Exception) {
        }
    }

    /**
     * Pressing OK also finishes the activity, so this is meant for errors the screen cannot
     * recover from.
     */
    fun displayGenericError() {
        try {
            val alertDialog = AlertDialog.Builder(this)
                .setMessage(R.string.something_went_wrong)
                .setNeutralButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    finish()
                }
                .setCancelable(false)
                .create()
            alertDialog.show()
        } catch (_: Exception) {
        }
    }

    /**
     * Same flow as the no-argument version but shows the caller's message, which may be null.
     */
    fun displayGenericError(erroMessage: String?) {
        try {
            val alertDialog = AlertDialog.Builder(this)
                .setMessage(erroMessage)
                .setNeutralButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    finish()
                }
                .setCancelable(false)
                .create()
            alertDialog.show()
        } catch (_: Exception) {
        }
    }


    /**
     * Pops the analytics screen before finishing. The slide-out transition is set after
     * super.finish so it replaces the default animation.
     */
    override fun finish() {
        AnalyticsManager.getInstannce().removeLastScreen(SCREENNAME)
        super.finish()
        overridePendingTransition(R.anim.left_to_right, R.anim.center_to_right)
    }

    /**
     * When the default back handling ends in finish(), the slide set there is replaced by the
     * quick fade on screens with a bottom bar.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        if (hasBottomNavigation()) overridePendingTransition(R.anim.fade_in_quick, LoginR.anim.stay)
    }

    /**
     * Logs the concrete subclass name, then builds the top bar once the base activity is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Log.d("ISACTIVITY", javaClass.getSimpleName())
    this.setupTopBar()
}

    /**
     * Reached when the activity is reused, for example through CLEAR_TOP or SINGLE_TOP flags. The
     * fade keeps tab switches consistent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (hasBottomNavigation()) overridePendingTransition(R.anim.fade_in_quick, LoginR.anim.stay)
    }

    override fun onResume() {
        super.onResume()
        // Passes the full class name here, whereas the screen stack uses SCREENNAME.
        AnalyticsManager.getInstannce().setCurScreen(this, javaClass.getName())
    }

    /**
     * onStart runs each time the activity becomes visible, so the selected tab and listener are
     * reapplied when returning to it.
     */
    override fun onStart() {
        super.onStart()
        this.setupBottomNavigation()
    }

    /**
     * A full-screen custom dialog that cannot be cancelled. closebtn only dismisses it, while
     * continuebtn dismisses it and then passes the clicked view to yesBehaviour.
     */
    fun showAdCancelFullscreen(msg: String?, yesBehaviour: View.OnClickListener) {
        val dialog = Dialog(this)
        dialog.window!!.getCurrentFocus()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_dialog_layout)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                getColorCompat(R.color.colorGrayLightTrans)
            )
        )
        dialog.setCancelable(false)
        dialog.setOwnerActivity(this)
        val msgs = dialog.findViewById<TextView>(R.id.msg)
        msgs.text = msg
        val continueBtn = dialog.findViewById<View>(R.id.continuebtn)
        continueBtn.setOnClickListener { v ->
            dialog.dismiss()
            yesBehaviour.onClick(v)
        }

        val cancelBtn = dialog.findViewById<View>(R.id.closebtn)
        cancelBtn.setOnClickListener { v -> dialog.dismiss() }
        dialog.show()
    }

    /**
     * Shows whichever of the two views is set; null ones are skipped.
     */
    fun showLoader() {
        if (loader != null) loader!!.visibility = View.VISIBLE
        if (loadersBuddy != null) loadersBuddy!!.visibility = View.VISIBLE
    }

    /**
     * OK starts the removal requests for every list the ad belongs to; Cancel just dismisses.
     */
    fun showPopUpRemoveFromFavorites(ad: AdNorlavia) {
        AlertDialog
            .Builder(this)
            .setMessage(R.string.favorite_lists_remove_ad)
            .setPositiveButton(R.string.ok) { dialog, which -> removeFromFavoriteLists(ad) }
            .setNegativeButton(R.string.cancel, { dialog, which -> dialog.dismiss() })
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    /**
     * With error true the RequestsManager session is reset before finishing. The toast still shows
     * after finish because the system displays it.
     */
    fun showToastAndFinisg(stringId: Int, error: Boolean) {
        Toast.makeText(this, resources.getString(stringId), Toast.LENGTH_LONG).show()
        if (error) RequestsManager.getInstannce().resetSession()
        finish()
    }

    /**
     * Same as showToastAndFinisg but keeps the activity open.
     */
    fun showToastAndNotFinisg(stringId: Int, error: Boolean) {
        Toast.makeText(this, resources.getString(stringId), Toast.LENGTH_LONG).show()
        if (error) RequestsManager.getInstannce().resetSession()
    }

    /**
     * The layout must contain both login-kit views, or using them throws. The banner hides after
     * 3000 ms. If it is already visible, only the text changes and no new timer starts, so a
     * message sent 2 s in stays about 1 s.
     */
    fun showWarning(msgId: Int) {
        val warningLay = findViewById<View>(LoginR.id.warning_lay)
        val warningMsgText = findViewById<TextView>(LoginR.id.warning_msg_text)
        warningMsgText.setText(msgId)
        if (warningLay.visibility == View.GONE) {
            warningLay.visibility = View.VISIBLE
            Handler().postDelayed({ warningLay.visibility = View.GONE }, 3000)
        }
    }

    /**
     * Same timing rules as the resource-id version, but takes text that may be null.
     */
    fun showWarning(msg: String?) {
        val warningLay = findViewById<View>(LoginR.id.warning_lay)
        val warningMsgText = findViewById<TextView>(LoginR.id.warning_msg_text)
        warningMsgText.text = msg
        if (warningLay.visibility == View.GONE) {
            warningLay.visibility = View.VISIBLE
            Handler().postDelayed({ warningLay.visibility = View.GONE }, 3000)
        }
    }

    companion object

}
