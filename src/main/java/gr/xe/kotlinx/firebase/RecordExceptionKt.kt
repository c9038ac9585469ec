/*
 * Forwards an exception to Firebase Crashlytics as a non-fatal report.
 */
package gr.xe.kotlinx.firebase

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.crashlytics.crashlytics

public fun recordException(exception: Exception) {
    Firebase.crashlytics.recordException(exception)
}
