/*
 * Opens an encrypted SharedPreferences file whose master key is an AES-256-GCM key in the Android
 * keystore, with preference names encrypted by AES256-SIV and values by AES256-GCM.
 * getXeGrEncryptedPreferences first tries the main file and alias. If creation fails with a
 * KeyStoreException at the root of the cause chain, it deletes that file and recreates it under
 * the same alias. If the delete fails, it switches to a separate no-backup file and alias. Any
 * other error is rethrown.
 */
package gr.xe.android.preference

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.KeyStoreException
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import gr.xe.kotlinx.error.rootCause
import java.io.File

private const val ENCRYPTED_PREFERENCES_FILE = "xe_gr_prefs_encrypted"
private const val ENCRYPTED_PREFERENCES_FILE_NO_BACKUP = "xe_gr_prefs_encrypted_no_backup"
private const val KEY_ALIAS = "OAUTH_STATE_KEY"
private const val KEY_ALIAS_NO_BACKUP = "OAUTH_STATE_KEY_NO_BACKUP"

fun Context.createSharedPreferences(fileName: String, masterKey: String) = EncryptedSharedPreferences.create(
    this,
    fileName,
    MasterKey.Builder(this, masterKey).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
)

fun Context.deletePreferences(name: String): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        deleteSharedPreferences(name)
    } else {
        // Older platforms: delete the preferences XML file directly
        @Suppress("PrivatePackage")
        val preferencesDir = File(applicationInfo.dataDir, "shared_prefs")
        File(preferencesDir, "$name.xml").delete()
    }

fun Context.getXeGrEncryptedPreferences(): SharedPreferences {
    return try {
        createSharedPreferences(ENCRYPTED_PREFERENCES_FILE, KEY_ALIAS)
    } catch (e: Throwable) {
        // Only keystore failures, even when wrapped, get this recovery; the retried create call is
        // unguarded, so a second failure propagates to the caller.
        if (e.rootCause is KeyStoreException) {
            // The stored key is unusable: recreate the file, or fall back to a separate no-backup file and key
            val fileNameAndAliasName = if (deletePreferences(ENCRYPTED_PREFERENCES_FILE)) {
                Pair(ENCRYPTED_PREFERENCES_FILE, KEY_ALIAS)
            } else {
                // The old file could not be removed, so a different file and alias are used
                // instead of reopening it.
                Pair(ENCRYPTED_PREFERENCES_FILE_NO_BACKUP, KEY_ALIAS_NO_BACKUP)
            }

            createSharedPreferences(fileNameAndAliasName.first, fileNameAndAliasName.second)
        } else {
            throw e
        }
    }
}
