/*
 * Fetches a Firebase App Check token on the IO dispatcher without forcing a refresh. Any failure
 * is logged, recorded in Crashlytics and turned into an empty string.
 */
package gr.xe.androidx.firebase

import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.crashlytics.FirebaseCrashlytics
import gr.xe.androidx.log.logE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * Returns "" if something fails
 */
suspend fun getAppCheckToken(): String = withContext(Dispatchers.IO) {
    try {
        val appCheckInstance = FirebaseAppCheck.getInstance()

        appCheckInstance.getAppCheckToken(false).await().token
    } catch (throwable: Throwable) {
        logE("app check token error: $throwable")

        FirebaseCrashlytics.getInstance().recordException(throwable)

        ""
    }
}
