// Stand-in for Firebase Remote Config (firebase-config), which no registry serves here.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

/** A real-time update of the Remote Config template. */
abstract class ConfigUpdate

class FirebaseRemoteConfigException(message: String) : FirebaseException(message)
