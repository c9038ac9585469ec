/*
 * Tests MainActivity's bottom navigation and its notification permission request on first launch,
 * using one activity built per test instance after setUpApp.
 */
package gr.xe.android.home.view

import android.Manifest
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import gr.xe.android.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import gr.xe.android.testing.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app shell's bottom navigation and the notification permission request. */
@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    /**
     * Init blocks and property initialisers run in declaration order, so setUpApp runs before the
     * activity below is built.
     */
    init { gr.xe.android.home.setUpApp() }

    private val activity = Screens.track(Robolectric.buildActivity(MainActivity::class.java)).setup().get()
    private val bottomNav = activity.findViewById<BottomNavigationView>(gr.xe.android.uikit.R.id.bottom_navigation)

    @After
    fun settle() = Screens.settle()

    @Test
    fun bottomNavigationOpensProfileAndSendsALoggedOutUserToLoginForFavourites() {
        assertEquals(3, bottomNav.menu.size())

        // Setting selectedItemId fires the bar's selection handling as a tap would.
        bottomNav.selectedItemId = gr.xe.android.uikit.R.id.profile
        assertEquals("profile://app/my", shadowOf(activity).nextStartedActivity.dataString)

        bottomNav.selectedItemId = gr.xe.android.uikit.R.id.favs
        // Idles first, because the favourites tab's login request is posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
        // the tapped tab is not kept: the bar goes on showing search while the other screens open
        assertEquals(gr.xe.android.uikit.R.id.search, bottomNav.selectedItemId)
    }

    @Test
    fun firstLaunchAsksForTheNotificationPermission() {
        // The permission must be in the last request made during launch.
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }
}
