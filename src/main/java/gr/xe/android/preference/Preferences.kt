/*
 * Stores the push registration token in the default SharedPreferences. The setter writes it
 * asynchronously under both REGISTRATION_ID and FCMtoken, and the getter reads REGISTRATION_ID.
 * onMobilePushTokenChanged watches that same file.
 */
package gr.xe.android.preference

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import gr.xe.androidx.preference.getStringOrEmpty

var Context.registrationID: String
    get() =
        PreferenceManager.getDefaultSharedPreferences(this).getStringOrEmpty(REGISTRATION_ID)
    set(value) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().run {
            putString(FIREBASE_CLOUD_MESSAGING_TOKEN, value)
            putString(REGISTRATION_ID, value)
            apply()
        }
    }

@Suppress("SpellCheckingInspection")
private const val PREFERENCES_FILE = "xe_gr_prefs"
const val REGISTRATION_ID = "registrationID"
private const val FIREBASE_CLOUD_MESSAGING_TOKEN = "FCMtoken"

val Context.xeGrPreferences: SharedPreferences
    get() = getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)

fun Context.onMobilePushTokenChanged(observer: MobilePushTokenSharedPreferencesObserver) {
    // SharedPreferences holds listeners weakly, so the caller must keep a reference to the
    // observer.
    PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(observer)
}
