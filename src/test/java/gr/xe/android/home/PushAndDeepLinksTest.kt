package gr.xe.android.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.home.view.MainActivity
import gr.xe.android.home.view.HomeScreen
import gr.xe.android.home.viewmodel.AppViewModel
import gr.xe.android.home.viewmodel.VehicleType
import gr.xe.android.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The links and extras MainActivity answers (push notifications and their routing join once gr/xe/android/deeplinks is in the build). */
@RunWith(AndroidJUnit4::class)
class PushAndDeepLinksTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    // Job 13: MainActivity starts at the home screen; its home link clears the selections only with
    // clear=true; openCategory opens login or profile; the app's home URI reaches MainActivity.
    @Test
    fun linksAndExtrasOfMainActivity() {
        fun main(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent)
            .also { it.get().setTheme(gr.xe.android.R.style.AppTheme) }.setup()
        setUpApp()
        val controller = main()
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is HomeScreen)

        val appViewModel = ViewModelProvider(controller.get())[AppViewModel::class.java]
        appViewModel.onSelectedVehicleType(VehicleType.Moto)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xe://app/home?clear=false")))
        assertEquals(VehicleType.Moto, appViewModel.selectedVehicleTypeValue)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xe://app/home?clear=true")))
        assertNull(appViewModel.selectedVehicleTypeValue)

        val profile = shadowOf(main(Intent().putExtra("openCategory", "Profile")).get()).nextStartedActivity
        assertEquals(Uri.parse("profile://app/my"), profile.data)
        val login = shadowOf(main(Intent().putExtra("openCategory", "Login")).get()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)

        val resolved = context.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("xe://app/home")), 0)
        assertEquals(MainActivity::class.java.name, resolved!!.activityInfo.name)
    }
}
