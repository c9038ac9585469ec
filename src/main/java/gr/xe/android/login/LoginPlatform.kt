/*
 * Reads a remote config flag that selects new-platform login, and returns true if the read throws.
 */
package gr.xe.android.login

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

private const val USES_NEW_PLATFORM_LOGIN_KEY = "uses_new_platform_login"

val usesNewPlatformLogin: Boolean
    get() = try {
        Firebase.remoteConfig.getBoolean(USES_NEW_PLATFORM_LOGIN_KEY)
    } catch (exception: Exception) {
        true
    }
