package gr.xe.android.property.details.forms

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import gr.xe.android.property.PropertyScreens
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.viewmodel.PropertyAdDetailsViewModel
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.kotlinx.request.getOrNull
import gr.xe.shared.data.metadata.Metadata
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** Hosts the ad's action screens in the property_details_navigation_graph, against the local server. */
internal object DetailsForms {
    /**
     * Fixed request metadata, passed by position, for loading an ad's details.
     */
    val metadata = Metadata("el", null, "android", "mobile", "small", "brand", "model", "1.0", null, "visitor", false)

    /** The graph in a NavHostFragment, started at [destination] (the details page itself is another part's). */
    fun start(destination: Int, args: Bundle? = null): NavHostFragment {
        PropertyScreens.prepare()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A host with no graph yet; the graph is set below, after its start destination is
        // changed.
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.property_details_navigation_graph)
        // setGraph navigates to the start destination right away, so the start must be changed
        // before it is called.
        graph.setStartDestination(destination)
        // A plain fragment stands in for the details page (its own tests load it), so no page of it is left loading.
        (graph.findNode(R.id.propertyAdDetailsScreen) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        // [args] go to the start destination.
        host.navController.setGraph(graph, args)
        PropertyScreens.idle()
        return host
    }

    /** Composable content in a plain activity. */
    fun show(content: @Composable () -> Unit) {
        PropertyScreens.prepare()
        // Each call builds another activity, and earlier ones stay alive, so their nodes still
        // match in later lookups.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().setContent { PropertyTheme(content) }
        PropertyScreens.idle()
    }

    /** The ad as the details page's view model loads it from the local server. */
    fun ad(id: String): PropertyAd {
        PropertyScreens.prepare()
        val viewModel = PropertyAdDetailsViewModel(SavedStateHandle())
        // runBlocking returns only after getAdDetails and everything it launches in this scope
        // have finished, so the selected ad is set by then.
        runBlocking { viewModel.getAdDetails(id, metadata, "", this) }
        // Fails the test when the load gave no ad.
        return viewModel.getSelectedAdValue().getOrNull()!!
    }

    /** Lets main-thread work (and the requests it waits for) run until [done]. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
