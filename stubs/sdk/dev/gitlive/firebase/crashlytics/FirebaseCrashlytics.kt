// Stand-in for the gitlive firebase-kotlin-sdk crashlytics (dev.gitlive.firebase), which no registry
// serves here. Crash reports go to a remote service that is not part of this build, and the real
// FirebaseCrashlytics needs a FirebaseApp, so recorded exceptions are written to the log.
package dev.gitlive.firebase.crashlytics

import android.util.Log
import dev.gitlive.firebase.Firebase

class FirebaseCrashlytics internal constructor() {
    fun recordException(exception: Throwable) {
        Log.e("FirebaseCrashlytics", "Recorded exception", exception)
    }
}

private val instance = FirebaseCrashlytics()

val Firebase.crashlytics: FirebaseCrashlytics
    get() = instance
