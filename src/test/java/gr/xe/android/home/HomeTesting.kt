package gr.xe.android.home

import android.content.Context
import gr.xe.android.testing.freeSessionLock
import android.os.Build
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import gr.xe.android.home.databinding.HomeScreenBinding
import gr.xe.android.home.view.HomeScreen
import gr.xe.android.home.view.HomeScreenSetupViewsVerticalSelected
import gr.xe.android.testing.FakeAndroidKeyStore
import gr.xe.android.testing.Screens
import gr.xe.shared.data.verticals.BusinessVertical
import java.time.Duration
import localserver.LocalServer
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.FilterManager
import norlavia.xe.managers.initVolley
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * The local server, the keystore, the versionName the app's metadata (user agent) reads, which
 * the manifest does not name, and the Volley queue the app makes only off Robolectric (the cars and
 * marketplace criteria load through it), with no filters left from an earlier test.
 */
fun setUpApp() {
    LocalServer.start()
    FakeAndroidKeyStore.install()
    val context = ApplicationProvider.getApplicationContext<Context>()
    shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.0"
    // initVolley sees a non-Robolectric fingerprint only for this call. The real one is restored
    // so nothing else sees the change.
    val fingerprint = Build.FINGERPRINT
    ReflectionHelpers.setStaticField(Build::class.java, "FINGERPRINT", "device")
    initVolley(context)
    ReflectionHelpers.setStaticField(Build::class.java, "FINGERPRINT", fingerprint)
    freeSessionLock()
    // an earlier test's filters would pass for this session's (see Home.awaitCarsSession)
    norlavia.xe.LegacyTesting.forgetFilters()
}

/**
 * The app's navigation graph, which starts at the home screen, in an activity of its own, against
 * the local server.
 */
class Home {
    /**
     * setUpApp runs before the activity is built, because the screen's first requests go to the
     * local server.
     */
    val controller: ActivityController<AppCompatActivity> = run {
        setUpApp()
        Screens.track(Robolectric.buildActivity(AppCompatActivity::class.java)).also {
            // The theme is set before setup so the views inflate with the app's styles.
            it.get().setTheme(gr.xe.android.R.style.AppTheme)
        }.setup().also {
            // commitNow makes the start destination exist before the first idle.
            val host = NavHostFragment.create(R.navigation.navigation_graph)
            it.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        }
    }
    val activity: AppCompatActivity get() = controller.get()

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment

    /**
     * These getters look up the fragment and binding on every access, so they stay valid after
     * recreate().
     */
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

    /**
     * Waits for the cars session the screen starts when the vertical is picked: its lookups give
     * the makes of the default vehicle type (the make list reads them from the legacy filters), and
     * the areas' cluster is merged into their area filter (its reply goes to whichever screen asked
     * for filters last, so a results screen opened before it lands would search twice).
     */
    fun awaitCarsSession() = idle {
        val filters = FilterManager.getInstannce().getCurrentFiltersSynchronous(CategoryManager.MainCategory.Automoto, CategoryManager.AutoMotoCategory.auto.key)
        // The !! fails if the area filter is missing. The names change only once the cluster reply
        // has been merged.
        filters.isNotEmpty() && FilterManager.getInstannce().getFilterByKey(filters, "Geo.area_id_new")!!.names == listOf("Geo.area_id_new__hierarchy")
    }

    /** Runs the main looper, giving background work (server calls, filters) time until [done]. */
    fun idle(done: () -> Boolean = { true }) {
        // Each round runs 600 ms of looper time, then sleeps 50 ms of real time for background
        // threads. done is checked after the first round, so the default returns after one round,
        // and waits stop after 20 s of real time.
        val end = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            if (done()) return
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("timed out")
    }
}
