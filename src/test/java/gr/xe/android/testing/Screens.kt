package gr.xe.android.testing

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The activities the tests start, so that each test can close its own at its end. */
object Screens {
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Returns the same controller so the call can wrap a launch inline.
     */
    fun <C : ActivityController<*>> track(controller: C): C = controller.also { started += it }

    /**
     * Ends a test: closes the screens it started (those of this test's application) and lets the replies to
     * their requests land. A screen left open, or a reply that changes Compose state, after Robolectric has
     * cleared the main looper loses the post of Compose's UI dispatcher, which then stays "scheduled" for
     * the rest of the run: no later screen applies its state changes or loads a paged list.
     */
    fun settle() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Only this test's application's activities are closed; controllers from an earlier
        // application are simply dropped by the clear.
        started.filter { it.get().application === app }.forEach { it.pause().stop().destroy() }
        started.clear()
        // Ten rounds of 50 ms of looper time plus 50 ms of real sleep, about half a second, let
        // background replies post and run.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }
}
