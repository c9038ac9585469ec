/*
 * Hosts the bottom navigation and, on creation, wires tab handling, acts on an openCategory extra,
 * starts in-app update checks and asks for notification permission. The favorites tab opens
 * directly when signed in and otherwise goes through a login flow that opens favorites on success.
 * Update handling runs in a coroutine restarted each time the activity reaches STARTED. The
 * flexible-update gate compares the current time with a time kept in xeGrPreferences, and the
 * callback run when the dialog shows rewrites that time. A new intent carrying clear=true clears
 * selections in the activity-scoped AppViewModel.
 */
package gr.xe.android.home.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import gr.xe.android.home.R
import gr.xe.android.home.viewmodel.AppViewModel
import gr.xe.android.login.LoginActivity
import gr.xe.android.login.flow.startLoginFlow
import gr.xe.android.login.sharedpreferences.isLoggedIn
import gr.xe.android.preference.xeGrPreferences
import gr.xe.androidx.context.getColorCompat
import gr.xe.androidx.number.hasBitSet
import gr.xe.androidx.permission.checkNotificationsPermission
import gr.xe.androidx.preference.getStringOrEmpty
import gr.xe.androidx.updates.createInAppUpdateNotificator
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import norlavia.xe.helpers.ActivitiesNavigationManager

/**
 * Preference key under which the last flexible-update dialog time is stored as LocalDateTime text.
 */
private const val FLEXIBLE_UPDATE_DIALOG_LAST_SHOWN = "FLEXIBLE_UPDATE_DIALOG_LAST_SHOWN"

/**
 * Minimum gap in hours between flexible-update dialogs, also used as the offset for the default
 * last-shown time.
 */
private const val FLEXIBLE_UPDATE_DIALOG_LAST_SHOWN_MIN_HOURS = 24L

/**
 * [MainActivity] contains [BottomNavigationView] and adjust user's interactions.
 *
 */
class MainActivity : AppCompatActivity() {

    /**
     * Scoped to this activity, so any fragment that uses the activity's ViewModelStore gets this
     * same AppViewModel.
     */
    private val viewModel: AppViewModel by viewModels()
    /**
     * Assigned in onCreate after setContentView; the update snackbar later reads its height.
     */
    private lateinit var bottomNavView: BottomNavigationView

    // Declare the launcher at the top of your Activity/Fragment:
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        // Do nothing.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.main_activity)
        bottomNavView = findViewById(gr.xe.android.uikit.R.id.bottom_navigation)
        setBottomNavigationListener()
        handleDeepLinks()
        // The update coroutine is tied to lifecycleScope, so it ends when the activity is
        // destroyed.
        checkForInAppUpdates()
        checkNotificationsPermission(
            activity = this@MainActivity,
            rationaleStringId = R.string.notifications_rationale,
            requestPermissionLauncher,
            settings = xeGrPreferences,
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Example: a link ending in ?clear=true clears selections; any other value, or no such
        // parameter, leaves them unchanged.
        val shouldClearSelections = intent?.data?.getQueryParameter("clear")
        if (shouldClearSelections == "true") {
            viewModel.clearSelections()
        }

        // When the new intent brought this existing activity to the front, a quick fade replaces
        // the default transition.
        if (intent?.flags.hasBitSet(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)) {
            overridePendingTransition(norlavia.xe.R.anim.fade_in_quick, gr.xe.android.login.R.anim.stay)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // getIntent() here is still the intent that created the activity, because onNewIntent does
        // not call setIntent.
        if (intent?.flags.hasBitSet(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)) {
            overridePendingTransition(norlavia.xe.R.anim.fade_in_quick, gr.xe.android.login.R.anim.stay)
        }
    }

    /**
     * Deeplink handling
     */
    private fun handleDeepLinks() {
        // Returns when the launching intent has no extras; otherwise it routes on openCategory.
        if (intent.extras == null) return

        // A missing or unknown openCategory starts nothing; the extra is removed in every case
        // that gets past the early return.
        when (intent.getStringExtra("openCategory")) {
            "Login" -> startLoginActivity()
            "Profile" -> startProfileActivity(null)
        }

        // Remove the handled extra
        intent.removeExtra("openCategory")
    }

    /**
     * Login launcher used by the favorites tab when the user is signed out; favorites open only
     * after the login succeeds.
     */
    private val loginActivityLauncherForFavoritesListsActivity = startLoginFlow(
        onSuccess = { startFavoritesActivity() }
    )

    private fun setBottomNavigationListener() {
        bottomNavView.setOnNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                // Search needs no action here.
                gr.xe.android.uikit.R.id.search -> Unit
                gr.xe.android.uikit.R.id.favs -> when (isLoggedIn()) {
                    true -> startFavoritesActivity()
                    else -> loginActivityLauncherForFavoritesListsActivity.launch()
                }
                gr.xe.android.uikit.R.id.profile -> startProfileActivity(null)
            }
            // Returning false keeps the tapped item from becoming selected, so the highlight never
            // moves; the other tabs open separate activities instead.
            return@setOnNavigationItemSelectedListener false
        }
    }

    /**
     * Method is used to start the favorites screen.
     */
    private fun startFavoritesActivity() =
        ActivitiesNavigationManager.bottomNavigateToFavoritesActivity(this)

    /**
     * Method is used to start [LoginActivity].
     */
    private fun startLoginActivity() =
        ActivitiesNavigationManager.startSimpleActivity(this, LoginActivity::class.java)

    /**
     * Method is used to start the profile screen
     */
    private fun startProfileActivity(data: Bundle? = null) =
        ActivitiesNavigationManager.bottomNavigateToProfileActivity(this, data)

    /**
     * Popup snackbar
     */
    private fun popupSnackbarForCompleteUpdate(completeUpdate: suspend () -> Unit) {
        // Anchored on the bottom navigation view, with the snackbar's minimum height set to that
        // view's height.
        Snackbar.make(
            findViewById(gr.xe.android.uikit.R.id.bottom_navigation),
            getString(R.string.update_snackbar_text),
            Snackbar.LENGTH_LONG
        ).apply {
            setTextColor(context.getColorCompat(gr.xe.android.login.R.color.white))
            setAction(getString(R.string.update_snackbar_action_text)) {
                // completeUpdate is a suspend function, so the action launches it in
                // lifecycleScope once the activity is at least CREATED.
                lifecycleScope.launchWhenCreated { completeUpdate() }
            }
            setActionTextColor(context.getColorCompat(norlavia.xe.R.color.green_medium))
            view.apply {
                setBackgroundColor(this@MainActivity.getColorCompat(norlavia.xe.R.color.adtitle))
                minimumHeight = bottomNavView.height
            }
        }.show()
    }

    //region - InApp Updates
    private fun checkForInAppUpdates() {
        val inAppUpdate = createInAppUpdateNotificator()
        lifecycleScope.launch {
            // The block starts each time the activity reaches STARTED and is cancelled when it
            // drops below, so handleInAppUpdates runs again on every return to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                inAppUpdate.handleInAppUpdates(
                    activity = this@MainActivity,
                    ::popupSnackbarForCompleteUpdate,
                    shouldShowFlexibleUpdateDialog = {
                        ChronoUnit.HOURS.between(getFlexibleUpdateDialogLastShownTime(), LocalDateTime.now()) >=
                            FLEXIBLE_UPDATE_DIALOG_LAST_SHOWN_MIN_HOURS
                    }
                ) {
                    // Records when the flexible update dialog was shown.
                    // shouldRequestFlexibleUpdate then holds off until at least 24 hours have
                    // passed since that time.
                    setFlexibleUpdateDialogLastShownTime(LocalDateTime.now())
                }
            }
        }
    }

    @SuppressLint(
        "NewApi", // java.time
        "https://issuetracker.google.com/issues/203113147"
    )
    /**
     * Stored as LocalDateTime.toString() text and read back with LocalDateTime.parse. When nothing
     * is stored, the value is now minus 24 hours, so the 24-hour check passes on first launch.
     */
    private fun getFlexibleUpdateDialogLastShownTime() =
        this.xeGrPreferences.getStringOrEmpty(FLEXIBLE_UPDATE_DIALOG_LAST_SHOWN)
            .takeIf { it.isNotEmpty() }
            ?.let { LocalDateTime.parse(it) }
            ?: LocalDateTime.now().minusHours(FLEXIBLE_UPDATE_DIALOG_LAST_SHOWN_MIN_HOURS)

    /**
     * toString writes ISO text that LocalDateTime.parse in the getter reads back; edit applies the
     * change asynchronously by default.
     */
    private fun setFlexibleUpdateDialogLastShownTime(time: LocalDateTime) =
        this.xeGrPreferences.edit {
            putString(
                FLEXIBLE_UPDATE_DIALOG_LAST_SHOWN,
                time.toString()
            )
        }
    //endregion
}
