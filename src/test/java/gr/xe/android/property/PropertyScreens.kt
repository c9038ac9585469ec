package gr.xe.android.property

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import localserver.LocalServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Hosts the app's property_navigation_graph in a NavHostFragment, as the main graph includes it,
 * with the local server answering the remote services.
 */
internal object PropertyScreens {

    fun start(destination: Int? = null, args: Bundle? = null): NavHostFragment {
        LocalServer.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.property_navigation_graph)
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
        destination?.let { host.navController.navigate(it, args) }
        idle()
        return host
    }

    val NavHostFragment.current: Fragment?
        get() = childFragmentManager.primaryNavigationFragment

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
