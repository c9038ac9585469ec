/*
 * Installs the Play Integrity provider factory on the default FirebaseAppCheck instance, so App
 * Check attestation for the app goes through Play Integrity.
 */
package gr.xe.android.appcheck

import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory

public fun initAppCheck() {
    FirebaseAppCheck.getInstance()
        .also {
            it.installAppCheckProviderFactory(
                PlayIntegrityAppCheckProviderFactory.getInstance()
            )
        }
}
