package gr.xe.android.testing

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Crashlytics for screens that log to it (MainActivity's in-app update check logs the Play Store's
 * failure, which has no Play Store here): the app starts the default Firebase app, but the build
 * merges no library's component registrars, so Crashlytics is not one of its components and the
 * throw of getInstance() would reach the next coroutine test as an uncaught exception. Needs
 * instrumentedPackages "com.google.firebase.crashlytics".
 */
@Implements(FirebaseCrashlytics::class)
class ShadowCrashlytics {
    @Implementation
    fun log(message: String) = Unit

    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseCrashlytics =
            ReflectionHelpers.callConstructor(FirebaseCrashlytics::class.java, ClassParameter.from(CrashlyticsCore::class.java, null))
    }
}
