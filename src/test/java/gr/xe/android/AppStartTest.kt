/*
 * Starts the real application under Robolectric and checks, in a single test, each side effect of
 * its start. The test checks the App Check token, the saved-search notification channel, the
 * installation id, the tracing configuration and the consent callback. Nothing is set up here, so
 * each check sees the state that application creation alone leaves.
 */
package gr.xe.android

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.inmobi.cmp.ChoiceCmp
import gr.xe.android.opentelemetry.ktor.AndroidOpenTelemetryTracingPluginConfig
import gr.xe.android.preference.Installation
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.shared.data.opentelemetry.httpclientplugin.openTelemetryTracingPluginConfig
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** What XeApplication.onCreate sets up when the process starts. */
@RunWith(AndroidJUnit4::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<XeApplication>()

    @Test
    fun onCreateSetsUpAppCheckChannelInstallationTracingAndConsent() {
        // The token getter is a suspend function, so the test blocks on it. A blank token fails
        // the check.
        assertTrue(runBlocking { getAppCheckToken() }.isNotBlank())

        val channel = app.getSystemService(NotificationManager::class.java)
            .getNotificationChannel(XeApplication.Companion.NotificationChannelId.SAVED_SEARCH.id)
        // The channel must already exist. A missing channel makes channel null, so this line
        // throws.
        assertEquals(app.getString(R.string.notification_channel_saved_search), channel.name)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)

        // This line is the check: UUID.fromString throws IllegalArgumentException when the stored
        // id is not in UUID form.
        UUID.fromString(Installation.id)
        assertTrue(openTelemetryTracingPluginConfig is AndroidOpenTelemetryTracingPluginConfig)
        // assertSame passes only when the application object itself is the registered CMP
        // callback, not just an equal object.
        assertSame(app, ChoiceCmp.callback)
    }
}
