package gr.xe.android.jobsprofs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.printToString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import gr.xe.android.testing.FakeAndroidKeyStore
import gr.xe.android.testing.Screens
import localserver.LocalServer
import norlavia.xe.managers.CategoryManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the jobs/professionals host activities as the app does, with the local server answering. */
internal object JobsProfsScreens {

    fun <A : Activity> start(activity: Class<A>, intent: Intent? = null): A {
        LocalServer.start()
        FakeAndroidKeyStore.install()
        // the manifest names no versionName; the app's metadata (user agent) reads one
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The stored package info is changed in place, so the versionName holds for the rest of
        // the test.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.0"
        // Tracked for Screens.settle(). The idle() after setup runs work posted during it.
        return Screens.track(if (intent == null) Robolectric.buildActivity(activity) else Robolectric.buildActivity(activity, intent))
            .setup().get().also { idle() }
    }

    /** The details link the legacy screens open (app_scheme + jobs_details_uri/professionals_details_uri, "www_id" extra). */
    fun detailsLink(path: String, adId: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("xe://app/$path")).putExtra("www_id", adId)

    /**
     * Opens the details link of [adId] in [activity] and waits for the ad's [title]. Home's jobs and
     * professionals verticals select the Jobs main category first (AppViewModel), which the notes editor needs.
     */
    fun <A : Activity> ComposeTestRule.details(activity: Class<A>, path: String, adId: String, title: String): A {
        // Set before the activity starts, as home would have done.
        CategoryManager.getInstannce().mainCategory = CategoryManager.MainCategory.Jobs
        return start(activity, detailsLink(path, adId)).also { waitFor(hasText(title, substring = true)) }
    }

    /** Hosts [graph] in a NavHostFragment, as home's main graph includes it. */
    fun host(graph: Int): NavHostFragment {
        val activity = start(FragmentActivity::class.java)
        val host = NavHostFragment.create(graph)
        // The host becomes the primary navigation fragment, which current and the tests read.
        // commitNow attaches it before the idle() below.
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
        idle()
        return host
    }

    /** The next activity the screens started (activity or application context), waiting for their requests. */
    fun ComposeTestRule.nextStarted(timeoutMs: Long = 20_000): Intent {
        // The application shadow also sees starts made from the activity.
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // The timeout is wall-clock. Each round advances the compose clock and the looper by 100
        // ms, then sleeps 20 ms so request threads can progress.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            app.nextStartedActivity?.let { return it }
            // Fails with "no activity started" once the time is up.
            check(System.currentTimeMillis() < end) { "no activity started" }
            mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Waits for [condition], letting the screens' requests and delayed main-thread work run. */
    fun ComposeTestRule.stepUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // Auto-advance stays off after return, so later waits on the same rule also step the clock
        // by hand.
        mainClock.autoAdvance = false
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Throws when the activity has no NavHostFragment at nav_host_fragment; null only when the
     * host has no primary fragment.
     */
    val FragmentActivity.current: Fragment?
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Waits for [count] nodes matching [matcher] (at least one when null), letting delayed main-thread work run.
     * The compose clock is stepped by hand, so the loading shimmers' endless animations do not keep it busy.
     */
    fun ComposeTestRule.waitFor(matcher: SemanticsMatcher, count: Int? = null, timeoutMs: Long = 20_000) {
        val end = System.currentTimeMillis() + timeoutMs
        mainClock.autoAdvance = false
        while (true) {
            mainClock.advanceTimeBy(100)
            val found = onAllNodes(matcher).fetchSemanticsNodes().size
            // With count = 0 this waits until no node matches, which the tests use to check that a
            // result is gone.
            if (if (count == null) found > 0 else found == count) return
            // On timeout, the message dumps every root's semantics tree along with the node count.
            check(System.currentTimeMillis() < end) {
                "${matcher.description}: $found nodes\n" + onAllNodes(isRoot()).fetchSemanticsNodes().indices.joinToString("\n") { onAllNodes(isRoot())[it].printToString() }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
