/*
 * Invokes the callback whenever the REGISTRATION_ID key changes in the watched preferences, and
 * ignores every other key.
 */
package gr.xe.android.preference

import android.content.SharedPreferences

class MobilePushTokenSharedPreferencesObserver(private val onSetMobilePushToken: () -> Unit) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            REGISTRATION_ID -> onSetMobilePushToken()
        }
    }
}
