/*
 * Reports whether Google Play services is usable, logging only when the user cannot resolve the
 * failure.
 */
package gr.xe.androidx.services

import android.content.Context
import android.util.Log

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun checkStoreServices(context: Context): Boolean {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
    if (status != ConnectionResult.SUCCESS) {
        if (!googleApiAvailability.isUserResolvableError(status)) {
            Log.i("eeee", "This device is not supported by Google Play Services.")
        }
        // Resolvable failures also return false, just without the log line.
        return false
    }
    return true
}
