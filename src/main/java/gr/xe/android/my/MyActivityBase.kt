/*
 * Abstract activity base that gives subclasses shared screen chrome: a toolbar colored by main
 * category with back and home buttons, a bottom navigation bar for search and favorites (favorites
 * asks for login first), two loading indicators, warnings, dialogs and analytics events. In
 * onCreate it adds "/screenName" to a private path, finish removes it again, and onResume reports
 * that path to analytics. onCreate looks up the loader and toolbar right after super.onCreate, so
 * those views are found only if the layout is already set by then; reinitLoader repeats the loader
 * lookups later.
 */
package gr.xe.android.my

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.launch
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import gr.xe.android.login.flow.startLoginFlow
import gr.xe.android.login.sharedpreferences.isLoggedIn
import gr.xe.androidx.analytics.getAnalytics
import gr.xe.androidx.context.getColorCompat
import gr.xe.shared.domain.login.usecase.GetOAuthAccessTokenPayloadUseCase
import norlavia.xe.helpers.ActivitiesNavigationManager
import norlavia.xe.managers.AnalyticsManager
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.RequestsManager

abstract class MyActivityBase : AppCompatActivity() {

    /**
     * Bottom navigation item shown as selected; setupBottomNavigation applies it on every start,
     * and subclasses override it to mark their own tab.
     */
    protected open val selectedNavItemId: Int = gr.xe.android.uikit.R.id.profile
    /**
     * Kept so showLoadingDialog can tell whether a dialog is already on screen and
     * hideLoaderDialog can dismiss it.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Shown and hidden together with loadersBuddy; loadersBuddy is only looked up in reinitLoader,
     * so it stays null until that runs.
     */
    protected var loader: ProgressBar? = null
    protected var loadersBuddy: View? = null
    /**
     * Screen path sent to analytics in onResume, e.g. "/Details" when screenName is "Details".
     */
    private var path: String = ""
    protected var screenName: String = ""

    protected val oAuthAccessTokenPayloadUseCase = GetOAuthAccessTokenPayloadUseCase()

    /**
     * An empty name adds nothing, so the path never gets an empty "/" segment.
     */
    private fun addScreen(screenName: String) {
        if (screenName != "") {
            path += "/$screenName"
        }
    }

    /**
     * Decides whether the back and new-intent transitions use the quick fade.
     */
    private fun hasBottomNavigation(): Boolean {
        return findViewById<View>(norlavia.xe.R.id.bottom_navigation) != null
    }

    /**
     * Sends one "button_press" event with four string parameters.
     */
    private fun logEvent(screen: String, category: String, action: String, label: String) {
        val bundle = Bundle()
        bundle.putString("Screen", screen)
        bundle.putString("Category", category)
        bundle.putString("Action", action)
        bundle.putString("Label", label)
        getAnalytics(this).trackEvent("button_press", bundle)
    }

    private fun logEventTopBar(category: String, label: String) {
        // Stelexos is reported as "General", and any category not listed falls back to "Automoto";
        // the action is always empty.
        val screen: String = when (CategoryManager.getInstannce().getMainCategory()) {
            CategoryManager.MainCategory.Automoto -> "Automoto"
            CategoryManager.MainCategory.Property -> "Property"
            CategoryManager.MainCategory.Jobs -> "Jobs"
            CategoryManager.MainCategory.Stelexos -> "General"
            else -> "Automoto"
        }
        logEvent(screen, category, "", label)
    }

    /**
     * Colors the toolbar only when the category has a color, the toolbar exists, and neither the
     * toolbar nor any view inside it has the always_white id.
     */
    protected fun applyCategoryToolbarColor() {
        val toolbar = findViewById<View>(norlavia.xe.R.id.toolbar)
        val colorResId: Int? = when (CategoryManager.getInstannce().getMainCategory()) {
            CategoryManager.MainCategory.Automoto -> norlavia.xe.R.color.autoMotoRed
            CategoryManager.MainCategory.Property -> norlavia.xe.R.color.propertiesGreen
            CategoryManager.MainCategory.Jobs -> norlavia.xe.R.color.jobsBlue
            CategoryManager.MainCategory.Stelexos -> norlavia.xe.R.color.stelexosGray
            else -> null
        }
        if (colorResId != null) {
            val color = getColorCompat(colorResId)
            if (toolbar != null) {
                if (toolbar.findViewById<View>(norlavia.xe.R.id.always_white) == null) {
                    toolbar.setBackgroundColor(color)
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press OK, which also finishes the activity;
     * any exception while building or showing it is swallowed.
     */
    fun displayGenericError() {
        try {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                .setMessage(norlavia.xe.R.string.something_went_wrong)
                .setNeutralButton(norlavia.xe.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .setCancelable(false)
            val dialog = builder.create()
            dialog.show()
        } catch (exc: Exception) {

        }

    }

    /**
     * Trims this screen from the path before the activity goes away.
     */
    override fun finish() {
        removeLastScreen(screenName)
        super.finish()
    }

    /**
     * Errors from dismissing, for example after the window is gone, are ignored.
     */
    fun hideLoaderDialog() {
        try {
            loadingDialog?.dismiss()
        } catch (ignore: Throwable) {

        }
    }

    fun hideLoaderNew() {
        loader?.visibility = View.GONE
        loadersBuddy?.visibility = View.GONE
    }

    /**
     * After the normal back handling, screens with bottom navigation use the quick fade instead of
     * the default transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (hasBottomNavigation()) {
            overridePendingTransition(norlavia.xe.R.anim.fade_in_quick, gr.xe.android.login.R.anim.stay)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addScreen(screenName)
        // The loader starts hidden; a missing view leaves loader null, so later show and hide
        // calls do nothing.
        loader = findViewById<ProgressBar?>(R.id.loader).also {
            it?.visibility = View.GONE
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            // An empty title keeps the action bar from showing a default title over the toolbar's
            // own views.
            toolbar.setTitle("")
            setSupportActionBar(toolbar)
            val topBarBackBtn = findViewById<View>(gr.xe.android.login.R.id.toolbar_back)
            topBarBackBtn?.setOnClickListener {
                finish()
            }

            applyCategoryToolbarColor()

            // The menu icon logs the tap, resets the analytics manager, opens the home deep link
            // with clear-top and single-top flags and then finishes this screen.
            val topBarMenuBtn = findViewById<View>(norlavia.xe.R.id.top_bar_menu_ic)
            topBarMenuBtn?.setOnClickListener {
                logEventTopBar("Navigation", "Home")
                AnalyticsManager.getInstannce().reset()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("xe://app/home?clear=true"))
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                startActivity(intent)
                finish()
            }
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColorCompat(android.R.color.black)
    }

    /**
     * When login succeeds, the user goes straight on to favorites, as if they had been logged in
     * when tapping the tab.
     */
    private val loginActivityLauncherForFavoritesListsActivity =
        startLoginFlow(
            onSuccess = {
                ActivitiesNavigationManager.bottomNavigateToFavoritesActivity(this)
            }
        )

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (hasBottomNavigation()) {
            overridePendingTransition(norlavia.xe.R.anim.fade_in_quick, gr.xe.android.login.R.anim.stay)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume with the current path and the concrete subclass name.
        getAnalytics(this).trackScreen(this, path, this.javaClass.name)
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start so the selected tab is set again after returning from another screen.
        setupBottomNavigation()
    }

    /**
     * Removes the last "/name" segment: with path "/Details" and name "Details", lastIndexOf gives
     * 0 and path becomes ""; if the segment is not found, path stays unchanged.
     */
    private fun removeLastScreen(screenName: String) {
        if (screenName == "") {
            return
        }
        val fix = "/$screenName"
        val pos = path.lastIndexOf(fix)
        if (pos >= 0) {
            path = path.substring(0, pos)
        }
    }

    fun reinitLoader() {
        loader = findViewById(R.id.loader)
        loader?.visibility = View.GONE
        loadersBuddy = findViewById(R.id.loadersBuddy)
        loadersBuddy?.visibility = View.GONE
    }

    protected fun setupBottomNavigation() {
        val bottomNavigation = findViewById<BottomNavigationView?>(norlavia.xe.R.id.bottom_navigation)
        if (bottomNavigation != null) {
            overridePendingTransition(norlavia.xe.R.anim.fade_in_quick, gr.xe.android.login.R.anim.stay)
            // The listener is removed first so that selecting the tab in code does not start
            // navigation.
            bottomNavigation.setOnNavigationItemSelectedListener(null)
            bottomNavigation.selectedItemId = selectedNavItemId
            bottomNavigation.setOnNavigationItemSelectedListener { item ->
                when (item.itemId) {
                    gr.xe.android.uikit.R.id.search -> {
                        ActivitiesNavigationManager.bottomNavigateToMainActivity(this)
                    }
                    gr.xe.android.uikit.R.id.favs -> {
                        if (isLoggedIn()) {
                            ActivitiesNavigationManager.bottomNavigateToFavoritesActivity(this)
                        } else {
                            loginActivityLauncherForFavoritesListsActivity.launch()
                        }
                    }
                }
                // Returning false keeps the tapped item from becoming selected, so the bar still
                // shows selectedNavItemId; ids other than search and favs do nothing.
                false
            }
        }
    }

    fun showLoader() {
        loader?.visibility = View.VISIBLE
        loadersBuddy?.visibility = View.VISIBLE
    }

    fun showLoadingDialog() {
        // A new dialog is built only if none exists or the old one is not showing; otherwise only
        // its owner is set again.
        if (loadingDialog == null || !loadingDialog!!.isShowing) {
            loadingDialog = Dialog(this)
            val window = loadingDialog?.window
            window?.currentFocus
            loadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            loadingDialog?.setContentView(norlavia.xe.R.layout.loading_dialog_layout)
            loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog?.setCancelable(false)
            loadingDialog?.ownerActivity = this
            // Back is passed on to the activity, and the listener returns true, so the dialog
            // consumes every key itself.
            loadingDialog?.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed()
                }
                true
            }
            try {
                loadingDialog?.show()
            } catch (ignore: Throwable) {

            }
        } else {
            loadingDialog?.ownerActivity = this
        }
    }

    /**
     * Shows a long toast, resets the request session only when error is true, then finishes.
     */
    fun showToastAndFinisg(stringId: Int, error: Boolean) {

        Toast.makeText(this, resources.getString(stringId), Toast.LENGTH_LONG).show()
        if (error) {
            RequestsManager.getInstannce().resetSession()
        }
        finish()
    }

    protected fun showWarning(stringId: Int) {
        showWarning(getString(stringId))
    }

    /**
     * The buttons' listeners are replaced after show, since getButton returns the buttons only
     * once the dialog is shown; yes dismisses and then calls yesBehaviour.
     */
    fun showYesNoButton(yesBehaviour: View.OnClickListener) {
        val dialog =
            AlertDialog.Builder(this).setTitle(norlavia.xe.R.string.contact_delete_text).setPositiveButton(
                norlavia.xe.R.string.ok
            ) { _, _ -> }.setNegativeButton(norlavia.xe.R.string.cancel) { _, _ -> }.create()
        dialog.show()

        val positiveBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveBtn.setOnClickListener {
            dialog.dismiss()
            yesBehaviour.onClick(it)
        }

        val negativeBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeBtn.setOnClickListener { dialog.dismiss() }
    }

    protected fun showWarning(message: String?) {
        // Null or blank messages are ignored; the text is set even if the warning layout is
        // missing.
        if (message.isNullOrBlank()) return
        findViewById<TextView>(gr.xe.android.login.R.id.warning_msg_text)?.text = message

        val warningLayout = findViewById<View>(gr.xe.android.login.R.id.warning_lay)
        // The 3000 ms hide timer starts only when the layout was hidden; if a warning is already
        // showing, only its text changes and the first timer still hides it.
        if (warningLayout != null && warningLayout.visibility == View.GONE) {
            warningLayout.setVisibility(View.VISIBLE)
            warningLayout.postDelayed(
                {
                    warningLayout.setVisibility(View.GONE)
                }, 3000
            )
        }
    }
}
