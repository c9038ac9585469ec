// Stand-in for the gitlive firebase-kotlin-sdk remote config (dev.gitlive.firebase), which no registry
// serves here. It answers from the Remote Config stand-in (com.google.firebase.remoteconfig).
package dev.gitlive.firebase.remoteconfig

import dev.gitlive.firebase.Firebase

class FirebaseRemoteConfig internal constructor(val android: com.google.firebase.remoteconfig.FirebaseRemoteConfig) {
    /**
     * Only String and Boolean are read here; gitlive also reads Long and Double.
     */
    inline operator fun <reified T> get(key: String): T = when (T::class) {
        String::class -> android.getString(key)
        Boolean::class -> android.getBoolean(key)
        else -> throw IllegalArgumentException("Unsupported type ${T::class} for key $key")
    } as T
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance())
