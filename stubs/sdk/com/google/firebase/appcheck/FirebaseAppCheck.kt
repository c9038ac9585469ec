// Stand-in for Firebase App Check (firebase-appcheck), which no registry serves here. Tokens come from
// the installed provider; nothing is exchanged with the App Check backend.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseAppCheck private constructor() {
    @Volatile private var provider: AppCheckProvider? = null

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        provider = factory.create()
    }

    /** The provider's token; a provider keeps one token per process, so [forceRefresh] changes nothing. */
    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckTokenResult> =
        provider?.getToken() ?: Tasks.forException(FirebaseException("No AppCheckProvider installed."))

    companion object {
        private val sharedInstance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = sharedInstance
    }
}

class AppCheckTokenResult(val token: String)
