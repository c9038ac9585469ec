package gr.xe.android.property

import android.content.Context
import gr.xe.android.testing.freeSessionLock
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import gr.xe.android.testing.FakeAndroidKeyStore
import gr.xe.android.testing.Screens
import localserver.LocalServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Hosts the app's property_navigation_graph in a NavHostFragment, as the main graph includes it,
 * with the local server answering the remote services.
 */
internal object PropertyScreens {

    /** Starts the local server; the manifest names no versionName, and the app's metadata (user agent) reads one. */
    fun prepare() {
        // The key store and the version name must be in place before any screen or view model
        // starts, so every entry point here calls prepare() first.
        LocalServer.start()
        FakeAndroidKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Set on Robolectric's own package info, which is what the package manager hands back to
        // the app.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.0"
        freeSessionLock()
    }

    /**
     * Opens the graph at its start destination, or navigates to [destination] with [args]; returns
     * only once the main looper is idle.
     */
    fun start(destination: Int? = null, args: Bundle? = null): NavHostFragment {
        prepare()
        val activity = Screens.track(Robolectric.buildActivity(FragmentActivity::class.java)).setup().get()
        val host = NavHostFragment.create(R.navigation.property_navigation_graph)
        // commitNow creates the host at once, because its navController cannot be used before the
        // fragment is created, and the navigate below needs it.
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
        destination?.let { host.navController.navigate(it, args) }
        idle()
        return host
    }

    /**
     * The destination on screen: the host makes each fragment destination its child manager's
     * primary navigation fragment. Null before the first one.
     */
    val NavHostFragment.current: Fragment?
        get() = childFragmentManager.primaryNavigationFragment

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for [count] nodes matching [matcher] (at least one when null), letting delayed main-thread work (debounces) run. */
    fun ComposeTestRule.waitFor(matcher: SemanticsMatcher, count: Int? = null, timeoutMs: Long = 20_000) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            val found = onAllNodes(matcher).fetchSemanticsNodes().size
            // With no count, any match ends the wait. With a count, only that exact number does,
            // so count = 0 waits for the nodes to go.
            if (if (count == null) found > 0 else found == count) return
            // On timeout the message prints every root's tree, dialogs included, to show what was
            // on screen.
            check(System.currentTimeMillis() < end) {
                "${matcher.description}: $found nodes\n" + onAllNodes(isRoot()).fetchSemanticsNodes().indices.joinToString("\n") { onAllNodes(isRoot())[it].printToString() }
            }
            // The paused main looper's clock moves 100 ms so delayed posts run; the sleep gives
            // background threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
