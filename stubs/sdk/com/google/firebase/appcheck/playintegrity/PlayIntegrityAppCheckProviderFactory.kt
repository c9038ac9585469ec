// Stand-in for Firebase App Check's Play Integrity provider (firebase-appcheck-playintegrity), which no
// registry serves here. No Play Integrity attestation can be had, so the token is an opaque id made
// once per process.
package com.google.firebase.appcheck.playintegrity

import com.google.android.gms.tasks.Tasks
import com.google.firebase.appcheck.AppCheckProvider
import com.google.firebase.appcheck.AppCheckProviderFactory
import com.google.firebase.appcheck.AppCheckTokenResult
import java.util.UUID

class PlayIntegrityAppCheckProviderFactory private constructor() : AppCheckProviderFactory {
    override fun create() = AppCheckProvider { Tasks.forResult(AppCheckTokenResult(token)) }

    companion object {
        private val token = UUID.randomUUID().toString()
        private val instance = PlayIntegrityAppCheckProviderFactory()

        @JvmStatic
        fun getInstance(): PlayIntegrityAppCheckProviderFactory = instance
    }
}
