package norlavia.xe

import android.app.Activity
import gr.xe.android.testing.freeSessionLock
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import norlavia.xe.R
import gr.xe.android.login.sharedpreferences.clearLoggedInUser
import gr.xe.android.login.sharedpreferences.setToken
import gr.xe.android.login.sharedpreferences.setUserEmail
import gr.xe.android.testing.FakeAndroidKeyStore
import gr.xe.shared.data.mobileapi.account.AccountRepository
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.FilterManager
import norlavia.xe.managers.initVolley
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Shared steps of the legacy-screen tests: the local server, the Volley queue the app creates
 * outside Robolectric, a user signed in on the old platform, and activities started from the
 * intents the app sends.
 */
object LegacyTesting {
    val app: android.app.Application get() = ApplicationProvider.getApplicationContext()

    /** Local server up, Volley queue made as XeApplication makes it on a device, signed out, no filter chosen. */
    fun setUp(main: CategoryManager.MainCategory, sub: String) {
        FakeAndroidKeyStore.install()
        LocalServer.start()
        val fingerprint = Build.FINGERPRINT
        // initVolley runs with the fingerprint "device", so it takes the path it takes on a
        // device; the old value is restored straight after for the rest of the test.
        ReflectionHelpers.setStaticField(Build::class.java, "FINGERPRINT", "device")
        initVolley(app)
        ReflectionHelpers.setStaticField(Build::class.java, "FINGERPRINT", fingerprint)
        // State left by an earlier test in the same process is cleared here.
        app.clearLoggedInUser()
        freeSessionLock()
        forgetFilters()
        CategoryManager.getInstannce().setMainCategory(main)
        CategoryManager.getInstannce().setSubCategory(sub)
    }

    /**
     * The filters a test chose stay in the FilterManager singleton (the results screen resets them on finish), and
     * so do the filters it parsed at the first search, which the app parses again (with AdManager's detail labels)
     * only on a fresh start: both go.
     */
    fun forgetFilters() {
        FilterManager.getInstannce().reset()
        // filterMap is private and reached by name; renaming the field breaks this at run time.
        ReflectionHelpers.getField<MutableMap<*, *>>(FilterManager.getInstannce(), "filterMap").clear()
    }

    /** What the login screen stores after an old-platform sign-in. */
    fun signIn(email: String, password: String) {
        // on another thread: the login may need the main looper, which waitUntil keeps running
        var result: Result<String>? = null
        // runCatching carries a failed login back to the test thread, where getOrThrow rethrows
        // it, instead of losing it on the worker thread.
        kotlin.concurrent.thread { result = runCatching { runBlocking { AccountRepository().login(email, password) }.token.accessToken } }
        waitUntil { result != null }
        val token = result!!.getOrThrow()
        app.setToken(token)
        app.setUserEmail(email)
    }

    /** Starts [A] with the app theme, as its manifest entry gives it. */
    fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { it.get().setTheme(gr.xe.android.R.style.AppTheme) }.setup().get()

    /** Starts the activity [from] asked for last, from the intent it sent. */
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        // nextStartedActivity takes the intent off the queue, so a second call gets the next one
        // or null.
        val intent = shadowOf(from).nextStartedActivity ?: error("nothing started from $from")
        check(intent.component?.className == type.name) { "started $intent, not ${type.name}" }
        return launch(type, intent)
    }

    /** A plain screen to start the app's screens from (they slide in over an activity). */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Runs the main looper until [condition] holds (replies arrive on other threads). */
    fun waitUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        // The condition is checked first, so one already true returns without idling the looper.
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // Gives other threads time to deliver replies between looper runs.
            Thread.sleep(10)
        }
    }

    /** Cars results as home opens them, loaded. */
    fun carResults(): gr.xe.android.automoto.results.AutomotoSearchResultsActivity {
        val intent = Intent().setClassName(app, "gr.xe.android.automoto.results.AutomotoSearchResultsActivity")
        val results = launch(gr.xe.android.automoto.results.AutomotoSearchResultsActivity::class.java, intent)
        waitUntil { results.findViewById<android.widget.ListView>(R.id.results_listview).adapter != null }
        return results
    }

    /** Row [row] of the cars results tapped; the details screen started from the intent it sends. */
    fun carDetails(row: Int = 1): gr.xe.android.automoto.details.AutomotoAdDetailsActivity {
        val results = carResults()
        val list = results.findViewById<android.widget.ListView>(R.id.results_listview)
        list.adapter.getView(row, null, list).performClick()
        // Launched straight from the intent, without the class check next makes.
        return launch(gr.xe.android.automoto.details.AutomotoAdDetailsActivity::class.java, shadowOf(results).nextStartedActivity)
    }

    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Runs whatever the click posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
