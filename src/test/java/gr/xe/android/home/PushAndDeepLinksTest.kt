package gr.xe.android.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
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
    // Job 13: MainActivity starts at the home screen; its home link clears the selections only with
    // clear=true; openCategory opens login (profile once ProfileActivity is in the build).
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

        val login = main(Intent().putExtra("openCategory", "Login")).get()
        val started = generateSequence { shadowOf(login).nextStartedActivity }.toList()
        assertTrue(started.any { it.component?.className == LoginActivity::class.java.name })

    }
}
