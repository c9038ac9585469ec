package gr.xe.android.home

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import gr.xe.android.home.databinding.HomeScreenBinding
import gr.xe.android.home.view.HomeScreen
import gr.xe.android.home.view.HomeScreenSetupViewsVerticalSelected
import gr.xe.android.testing.FakeAndroidKeyStore
import gr.xe.shared.data.verticals.BusinessVertical
import java.time.Duration
import localserver.LocalServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The local server, the keystore, and the versionName the app's metadata (user agent) reads, which
 * the manifest does not name.
 */
fun setUpApp() {
    LocalServer.start()
    FakeAndroidKeyStore.install()
    val context = ApplicationProvider.getApplicationContext<Context>()
    shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.0"
}

/**
 * The app's navigation graph, which starts at the home screen, in an activity of its own, against
 * the local server.
 */
class Home {
    val controller: ActivityController<AppCompatActivity> = run {
        setUpApp()
        Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(gr.xe.android.R.style.AppTheme)
        }.setup().also {
            val host = NavHostFragment.create(R.navigation.navigation_graph)
            it.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        }
    }
    val activity: AppCompatActivity get() = controller.get()

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment

    val screen: HomeScreen get() = navHost.childFragmentManager.primaryNavigationFragment as HomeScreen

    val ui: HomeScreenBinding get() = HomeScreenBinding.bind(screen.requireView())

    init {
        idle()
    }

    /** Taps a vertical of the strip, as its click callback does. */
    fun select(vertical: BusinessVertical) {
        HomeScreenSetupViewsVerticalSelected(ui, screen)(vertical)
        idle()
    }

    /** Runs the main looper, giving background work (server calls, filters) time until [done]. */
    fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            if (done()) return
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("timed out")
    }
}
