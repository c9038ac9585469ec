/*
 * Starts app screens with the transition animation each entry point uses, and can stop some of
 * them behind a login check. checkIfLogedIn blocks four activity classes while logged out and
 * opens LoginActivity instead. Detail screens open through a URI made of the app scheme plus a
 * string resource, and the jobs and property variants also carry the selected ad's systemId. Every
 * bottomNavigateTo overload ends in the Intent-based private one. It adds extras and an optional
 * reorder flag, then either starts the intent or hands it to LoginActivity as "originalIntent".
 * The login screen and the saved-search editor both start for result with request code 14.
 */
package norlavia.xe.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import gr.xe.android.login.LoginActivity
import gr.xe.android.login.sharedpreferences.isLoggedIn
import gr.xe.android.login.sharedpreferences.setToken
import gr.xe.android.login.sharedpreferences.setUserEmail
import norlavia.xe.R
import norlavia.xe.activities.search_results.GenericResultsActivity
import norlavia.xe.activities.user.AdNotesActivity
import norlavia.xe.activities.user.EditItemActivity
import norlavia.xe.activities.user.FavoritesListsActivity
import norlavia.xe.bins.SavedSearch
import norlavia.xe.managers.AdManager
import norlavia.xe.managers.CategoryManager

/**
 * Central point for navigating between screens.
 */
object ActivitiesNavigationManager {
    /**
     * Both keys hold the same string, so the jobs and property detail screens read the ad id from
     * the same extra.
     */
    const val JOBS_PROFS_AD_ID = "www_id"
    const val PROPERTY_AD_ID = "www_id"

    /**
     * Returns true when the user is logged in, or when the class is outside the four listed ones.
     * For a listed class while logged out, it starts login and returns false so the caller skips
     * its own start. In that case context is cast to Activity.
     */
    private fun checkIfLogedIn(context: Context, activityClass: Class<*>): Boolean {
        if (context.isLoggedIn()) {
            return true
        } else if (activityClass == AdNotesActivity::class.java || activityClass == GenericResultsActivity::class.java || activityClass == FavoritesListsActivity::class.java || activityClass == EditItemActivity::class.java) {
            startLoginActivityForResult(context)
            return false
        }

        return true
    }

    @StringRes
    private fun getJobsProfsUriId(): Int {
        // A BUY selection picks the professionals details URI, and any other selection picks the
        // jobs one.
        return if (isProfessionalsAd()) R.string.professionals_details_uri else R.string.jobs_details_uri
    }

    private fun isProfessionalsAd(): Boolean {
        return CategoryManager.getInstannce().selectedSellOrBuy == CategoryManager.BUY
    }

    /**
     * The URI is the app scheme string followed directly by the resource text, as with
     * "://app/home" in bottomNavigateToMainActivity.
     */
    private fun startActivityFromUri(context: Context, uri: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.app_scheme) + uri))
        )
    }

    /**
     * systemId is read straight from selectedAd, so an ad has to be selected before the jobs or
     * property details open.
     */
    private fun startJobsProfsActivityFromUri(context: Context, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.app_scheme) + uri))
        intent.putExtra(
            ActivitiesNavigationManager.JOBS_PROFS_AD_ID,
            AdManager.getInstannce().selectedAd.systemId
        )
        context.startActivity(intent)
    }

    private fun startPropertyActivityFromUri(context: Context, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.app_scheme) + uri))

        intent.putExtra(
            ActivitiesNavigationManager.PROPERTY_AD_ID,
            AdManager.getInstannce().selectedAd.systemId
        )
        context.startActivity(intent)
    }

    /**
     * This public overload never adds the reorder flag.
     */
    fun bottomNavigateTo(
        activity: Activity,
        activityClass: Class<*>?,
        needsLogin: Boolean,
        bundle: Bundle?
    ) {
        bottomNavigateTo(activity, activityClass, false, needsLogin, bundle)
    }

    /**
     * Favorites require login, are brought forward if already running, and receive "fromProfile" =
     * true.
     */
    fun bottomNavigateToFavoritesActivity(activity: Activity) {
        val extras = Bundle()
        extras.putBoolean("fromProfile", true)
        bottomNavigateTo(activity, FavoritesListsActivity::class.java, true, true, extras)
    }

    /**
     * Home opens through the app-scheme deep link, is reordered to front and needs no login.
     */
    fun bottomNavigateToMainActivity(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.app_scheme) + "://app/home"))
        bottomNavigateTo(activity, intent, true, false, null)
    }

    /**
     * JvmOverloads lets Java callers leave out the bundle. The profile URI uses its own literal
     * scheme and does not use the app scheme resource.
     */
    @JvmOverloads
    fun bottomNavigateToProfileActivity(activity: Activity, bundle: Bundle? = null) {
        bottomNavigateTo(activity, Intent(Intent.ACTION_VIEW, Uri.parse("profile://app/my")), true, false, bundle)
    }

    /**
     * A null or unlisted category does nothing.
     */
    fun goToDetailsScreen(context: Context, mainCategory: CategoryManager.MainCategory?) {
        when (mainCategory) {
            CategoryManager.MainCategory.Property -> startPropertyActivityFromUri(context, context.getString(R.string.property_details_uri))
            CategoryManager.MainCategory.Jobs -> startJobsProfsActivityFromUri(context, context.getString(getJobsProfsUriId()))
            CategoryManager.MainCategory.Automoto -> startActivityFromUri(context, context.getString(R.string.automoto_details_uri))
            CategoryManager.MainCategory.Stelexos -> startActivityFromUri(context, context.getString(R.string.marketplace_details_uri))
            else -> {}
        }
    }

    /**
     * Type "search" with the saved search's id makes EditItemActivity edit that search. On success
     * it sets result 14 with "newlist", and the caller then reloads its searches.
     */
    fun startEditSavedSearchActivityForResult(srcActivity: Activity, savedSearch: SavedSearch) {
        if (checkIfLogedIn(srcActivity,EditItemActivity::class.java))
        {
            val intent = Intent(srcActivity, EditItemActivity::class.java)
                .putExtra("type", "search")
                .putExtra("savedSearchId", savedSearch.id)
                .putExtra("savedSearchName", savedSearch.name)
                .putExtra("savedSearchNotifications", savedSearch.notifications)
            srcActivity.startActivityForResult(intent, 14)
            srcActivity.overridePendingTransition(R.anim.right_to_left, R.anim.center_to_left)
        }
    }

    /**
     * context is cast to Activity for the transition, so a non-Activity context makes the cast
     * fail after the start.
     */
    fun startFadeActivity(context: Context, activityClass: Class<*>?) {
        val intent = Intent(context, activityClass)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.fade_in, gr.xe.android.login.R.anim.stay)
    }

    fun startFavoritesResultsActivity(
        srcActivity: Activity, favoritesListId: String?,
        favoritesListName: String?
    ) {
        // The results screen is in the login-only set, so while logged out this opens login and
        // the list is not shown.
        if (checkIfLogedIn(srcActivity,GenericResultsActivity::class.java)) {
            val intent = Intent(srcActivity, GenericResultsActivity::class.java)
                .putExtra("type", "favorites")
                .putExtra(GenericResultsActivity.FAV_LIST_ID, favoritesListId)
                .putExtra(GenericResultsActivity.FAV_LIST_NAME, favoritesListName)
            srcActivity.startActivity(intent)
            srcActivity.overridePendingTransition(R.anim.right_to_left, R.anim.center_to_left)
        }
    }

    /**
     * The stored email and token are cleared before login starts. The request code 14 is the same
     * one startEditSavedSearchActivityForResult uses.
     */
    fun startLoginActivityForResult(context: Context) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("asService", true)
        context.setUserEmail("")
        context.setToken("")
        (context as Activity).startActivityForResult(intent, 14)
        context.overridePendingTransition(R.anim.right_to_left, R.anim.center_to_left)
    }

    /**
     * Pop-ups slide in from the bottom while the current screen stays.
     */
    fun startPopUpActivity(context: Context, activityClass: Class<*>) {
        if (checkIfLogedIn(context, activityClass)) {
            context.startActivity(Intent(context, activityClass))
            (context as Activity).overridePendingTransition(gr.xe.android.login.R.anim.botom_to_center, gr.xe.android.login.R.anim.stay)
        }
    }

    /**
     * An empty key means no extra is added, so this is a login-checked start with the default
     * transition.
     */
    fun startSimpleActivity(context: Context, activityClass: Class<*>) {
        startSimpleActivityWithStringExtra(context, activityClass, "", "")
    }

    /**
     * Unlike the string variant, this one sets the right-to-left transition.
     */
    fun startSimpleActivityWithBooleanExtra(
        context: Context,
        activityClass: Class<*>,
        key: String,
        value: Boolean
    ) {
        if (checkIfLogedIn(context, activityClass)) {
            val intent = Intent(context, activityClass)
            if (key != "") {
                intent.putExtra(key, value)
            }
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.right_to_left, R.anim.center_to_left)
        }
    }

    fun startSimpleActivityWithStringExtra(
        context: Context,
        activityClass: Class<*>,
        key: String,
        value: String?
    ) {
        if (checkIfLogedIn(context, activityClass)) {
            val intent = Intent(context, activityClass)
            if (key != "") {
                intent.putExtra(key, value)
            }
            context.startActivity(intent)
        }
    }

    private fun bottomNavigateTo(
        activity: Activity, classToRedirect: Class<*>?, reorderToFront: Boolean,
        needsLogin: Boolean, extras: Bundle?
    ) {
        bottomNavigateTo(activity, Intent(activity, classToRedirect), reorderToFront, needsLogin, extras)
    }

    /**
     * Extras go on first so they travel with the intent in both branches, including when it is
     * wrapped for login.
     */
    private fun bottomNavigateTo(
        activity: Activity,
        intent: Intent,
        reorderToFront: Boolean,
        needsLogin: Boolean,
        extras: Bundle?
    ) {
        if (extras != null) {
            intent.putExtras(extras)
        }
        if (reorderToFront) {
            // With reorderToFront the target is brought forward if it is already in the task, not
            // stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        // The target is not started here. It is passed to LoginActivity as "originalIntent"
        // through a plain startActivity, not for result, with the stored email and token cleared
        // first.
        if (needsLogin && !activity.isLoggedIn()) {
            val loginIntent = Intent(activity, LoginActivity::class.java)
            loginIntent.putExtra("asService", true)
            loginIntent.putExtra("originalIntent", intent)
            activity.setUserEmail("")
            activity.setToken("")
            activity.startActivity(loginIntent)
        } else {
            activity.startActivity(intent)
        }
        // The quick fade applies to both the target and the login screen.
        activity.overridePendingTransition(R.anim.fade_in_quick, gr.xe.android.login.R.anim.stay)
    }
}
