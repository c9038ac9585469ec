package gr.xe.android.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import gr.xe.android.testing.FakeAndroidKeyStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts an activity with the app theme (as its manifest entry gives it) and the test key store. */
inline fun <reified A : Activity> launch(intent: Intent? = null): A {
    // The key store goes in before the activity is built, so anything its setup stores or reads
    // uses the test key store.
    FakeAndroidKeyStore.install()
    // The theme is set on the instance before setup(), because onCreate inflates the views with
    // it.
    return Robolectric.buildActivity(A::class.java, intent)
        .also { it.get().setTheme(gr.xe.android.R.style.AppTheme) }.setup().get()
}

/** Runs the main looper until [condition] holds (network replies arrive on other threads). */
fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        // Checked before each idle, so a condition that never holds fails with "timed out" instead
        // of looping for ever.
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // Gives the threads that deliver network replies time to post back to the main looper.
        Thread.sleep(10)
    }
}

fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    // Runs whatever the click posted, so assertions see its effect.
    shadowOf(Looper.getMainLooper()).idle()
}

val Activity.warning: String get() = findViewById<TextView>(R.id.warning_msg_text).text.toString()
