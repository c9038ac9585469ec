/*
 * Tests the push side of the app and the intents MainActivity answers, under Robolectric. The
 * messaging service is built directly and fed RemoteMessage bundles, and the notifications it
 * posts are read back from the shadow NotificationManager with their tap intents. route runs
 * EmptyForDeeplinkActivity with notification extras and returns the intent it started. The last
 * test starts MainActivity after setUpApp, follows its home app link, and checks whether
 * AppViewModel's selections survive the link's clear parameter.
 */
package gr.xe.android.home

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import gr.xe.android.XeApplication
import gr.xe.android.deeplinks.EmptyForDeeplinkActivity
import gr.xe.android.home.view.MainActivity
import gr.xe.android.home.view.HomeScreen
import gr.xe.android.home.viewmodel.AppViewModel
import gr.xe.android.home.viewmodel.VehicleType
import gr.xe.android.login.LoginActivity
import gr.xe.android.my.view.ProfileActivity
import gr.xe.android.notifications.MyFirebaseMessagingService
import gr.xe.android.preference.registrationID
import norlavia.xe.helpers.ActivitiesNavigationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import gr.xe.android.testing.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Push notifications, their routing, and the links and extras MainActivity answers. */
@RunWith(AndroidJUnit4::class)
class PushAndDeepLinksTest {
    /**
     * The application context is used for the notification manager, the route intents, package
     * resolution and the registrationID preference.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun settle() = Screens.settle()

    /**
     * Either extra may be null. The activity must finish during setup, and its first started
     * intent is returned; if it started none, the non-null Intent return fails.
     */
    private fun route(type: String?, payload: String?): Intent {
        val intent = Intent(context, EmptyForDeeplinkActivity::class.java)
            .putExtra("notificationType", type)
            .putExtra("notificationPayload", payload)
        val activity = Robolectric.buildActivity(EmptyForDeeplinkActivity::class.java, intent)
            .also { it.get().setTheme(gr.xe.android.R.style.AppTheme) }.setup().get()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity
    }

    // A saved-search push is shown on the saved-search channel; its tap opens the router.
    @Test
    fun pushShowsSavedSearchNotification() {
        // The service is created but not bound, and its callbacks are called as FCM would call
        // them.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The gcm.n keys form the message's notification part; notificationType and
            // notificationPayload are its data.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Νέες αγγελίες")
            putString("gcm.n.body", "3 νέα ακίνητα")
            putString("notificationType", "savedsearch")
            putString("notificationPayload", """{"category":"property","search_id":"42"}""")
        }))

        val manager = context.getSystemService(NotificationManager::class.java)
        // single() fails unless exactly one notification is posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(XeApplication.Companion.NotificationChannelId.SAVED_SEARCH.id, notification.channelId)
        // savedIntent is the intent the notification's PendingIntent would start on a tap.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(EmptyForDeeplinkActivity::class.java.name, tap.component!!.className)
        assertEquals("savedsearch", tap.getStringExtra("notificationType"))

        // a data-only message, without a notification part, is shown as well
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("notificationType", "other") }))
        // After the second message there is still exactly one notification, and it is the
        // data-only one, so it took the first one's place.
        val dataOnly = shadowOf(manager).allNotifications.single()
        assertEquals("other", shadowOf(dataOnly.contentIntent).savedIntent.getStringExtra("notificationType"))

        // A new token is stored as the registrationID preference.
        service.onNewToken("token-1")
        assertEquals("token-1", context.registrationID)
    }

    // The routing of a notification's tap: a saved search goes to the profile with its category and id,
    // anything else (or a broken payload) to home.
    @Test
    fun notificationTapIsRouted() {
        // The payload's category and search_id become the searchCategory and searchId extras of
        // the profile intent.
        val savedSearch = route("savedsearch", """{"category":"property","search_id":"42"}""")
        assertEquals(ProfileActivity::class.java.name, savedSearch.component!!.className)
        assertEquals("property", savedSearch.getStringExtra("searchCategory"))
        assertEquals("42", savedSearch.getStringExtra("searchId"))

        // A payload that is not JSON still yields an intent, with an empty searchId.
        assertEquals("", route("savedsearch", "not json").getStringExtra("searchId"))
        assertEquals(MainActivity::class.java.name, route("news", null).component!!.className)
        // A null type routes to home just as an unknown one does.
        assertEquals(MainActivity::class.java.name, route(null, null).component!!.className)
    }

    // MainActivity starts at the home screen and answers the app's home link, which clears
    // the selections only with clear=true; openCategory opens login.
    @Test
    fun linksAndExtrasOfMainActivity() {
        // Every MainActivity built here goes through Screens.track and gets the app theme before
        // setup.
        fun main(intent: Intent? = null) = Screens.track(Robolectric.buildActivity(MainActivity::class.java, intent))
            .also { it.get().setTheme(gr.xe.android.R.style.AppTheme) }.setup()
        setUpApp()
        val controller = main()
        // Idles the main looper so that the nav host has its start destination before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is HomeScreen)

        // the older screens' bottom navigation reaches it by its app link
        ActivitiesNavigationManager.bottomNavigateToMainActivity(controller.get())
        // Drains every intent the activity started; generateSequence stops at the first null.
        val links = generateSequence { shadowOf(controller.get()).nextStartedActivity }.toList()
        // Exactly one started intent may carry the home link; otherwise the failure lists them
        // all.
        val home = links.singleOrNull { it.dataString == "xe://app/home" } ?: throw AssertionError("$links")
        // Resolving the link through the package manager checks that the manifest sends it to
        // MainActivity.
        assertEquals(MainActivity::class.java.name, context.packageManager.resolveActivity(home, 0)!!.activityInfo.name)

        // AppViewModel is scoped to this activity, so the same instance is read across the
        // newIntent calls below.
        val appViewModel = ViewModelProvider(controller.get())[AppViewModel::class.java]
        appViewModel.onSelectedVehicleType(VehicleType.Moto)
        // With clear=false the chosen vehicle type is kept; clear=true then resets it to null.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xe://app/home?clear=false")))
        assertEquals(VehicleType.Moto, appViewModel.selectedVehicleTypeValue)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xe://app/home?clear=true")))
        assertNull(appViewModel.selectedVehicleTypeValue)

        // A second MainActivity is started with the openCategory extra, and LoginActivity must be
        // among the intents it starts.
        val login = main(Intent().putExtra("openCategory", "Login")).get()
        val started = generateSequence { shadowOf(login).nextStartedActivity }.toList()
        assertTrue(started.any { it.component?.className == LoginActivity::class.java.name })

    }
}
