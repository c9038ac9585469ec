// Stand-in for Firebase Remote Config (firebase-config), which no registry serves here. There is no
// Remote Config server to fetch from, so every read answers the in-app defaults.
package com.google.firebase.remoteconfig

import android.app.Application
import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser
import java.util.concurrent.CopyOnWriteArraySet

class FirebaseRemoteConfig private constructor() {
    @Volatile private var defaults: Map<String, String> = emptyMap()
    @Volatile private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private val listeners = CopyOnWriteArraySet<ConfigUpdateListener>()

    /** Nothing is ever fetched, so there are no activated values: this answers the default, else "". */
    fun getString(key: String): String = defaults[key] ?: ""

    /** The default read as a boolean, else false. */
    fun getBoolean(key: String): Boolean = defaults[key]?.lowercase() in TRUE_VALUES

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        // Kept but never read, so the SDK's fetch-interval throttling has nothing to act on here.
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Replaces the defaults with the `<entry><key/><value/></entry>` pairs of an XML resource. */
    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void?> {
        val parsed = HashMap<String, String>()
        application().resources.getXml(resourceId).use { parser ->
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text.trim()
                    }
                    XmlPullParser.END_TAG -> {
                        tag = null
                        if (parser.name == "entry") {
                            if (key != null && value != null) parsed[key] = value
                            key = null
                            value = null
                        }
                    }
                }
            }
        }
        // The defaults apply before the task is returned, whereas the SDK stores them in the
        // background.
        defaults = parsed
        return Tasks.forResult(null)
    }

    /** Answers whether new values were activated: never, as there is no server. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** Keeps the listener until it is removed; no real-time updates arrive without a server. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        listeners.add(listener)
        return ConfigUpdateListenerRegistration { listeners.remove(listener) }
    }

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val sharedInstance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance

        private fun application(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}
