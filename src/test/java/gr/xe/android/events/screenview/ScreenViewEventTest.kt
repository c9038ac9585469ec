package gr.xe.android.events.screenview

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.kotlinx.network.httpClient
import gr.xe.shared.data.eventsapi.base.EventsApi
import gr.xe.shared.data.screenvieweventidplugin.ScreenViewEventIdPlugin
import gr.xe.shared.data.screenvieweventidplugin.screenViewEventId
import gr.xe.shared.domain.events.base.model.Brand
import gr.xe.shared.domain.events.screenview.model.Screen
import gr.xe.android.testing.FakeAndroidKeyStore
import io.ktor.client.HttpClientConfig
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.request
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.LocalServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A screen's start sends its view event to the events API; later requests carry its id as ScreenView-Id. */
@RunWith(AndroidJUnit4::class)
class ScreenViewEventTest : LocalServerTest() {
    /**
     * JUnit makes a fresh instance per test, so this setup runs before each test.
     */
    init {
        FakeAndroidKeyStore.install()
        // the manifest names no versionName; the event's metadata reads one
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.0"
    }

    /**
     * HomeHost is a bare activity carrying only the delegate, so its start sends exactly one Home
     * event.
     */
    class HomeHost : AppCompatActivity() {
        val event by screenViewEvent({ Screen.Home }, Brand.XE)
    }

    /** The events API client as the app builds it when remote config turns screen-view events on for it. */
    private val eventsApi = object : EventsApi {
        override val plugins: List<HttpClientConfig<*>.() -> Unit> = listOf({ install(ScreenViewEventIdPlugin) })
    }

    @Test
    fun startingAScreenSendsItsEventAndLaterRequestsCarryItsId() {
        val host = Robolectric.buildActivity(HomeHost::class.java).setup().get()
        // The id exists before the event is sent, so the server's records can be searched for it.
        val id = host.event!!.eventId
        // This polls for up to about five seconds, idling the main looper each round so the send
        // can finish.
        for (i in 1..100) {
            if (id in LocalServer.records("event")) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(id in LocalServer.records("event"))
        // The plugin reads this global, so it must hold the id of the event just sent.
        assertEquals(id, screenViewEventId)

        runBlocking {
            // This client is not the one that sent the event, so the header comes only from the
            // plugin.
            assertEquals(id, eventsApi.httpClient.get("/_control/ping").request.headers["ScreenView-Id"])
            // a header the request sets itself is kept
            assertEquals("own", eventsApi.httpClient.get("/_control/ping") { header("ScreenView-Id", "own") }.request.headers["ScreenView-Id"])
        }
    }
}
