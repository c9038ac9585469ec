// Stand-in for Firebase App Check (firebase-appcheck), which no registry serves here.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task

fun interface AppCheckProviderFactory {
    fun create(): AppCheckProvider
}

fun interface AppCheckProvider {
    fun getToken(): Task<AppCheckTokenResult>
}
