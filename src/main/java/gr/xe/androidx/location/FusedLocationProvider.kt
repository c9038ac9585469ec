/*
 * Suspends the caller until the fused location client's last-location task settles, then resumes
 * with its result.
 */
package gr.xe.androidx.location

import android.Manifest
import android.content.Context
import android.location.Location
import androidx.annotation.RequiresPermission
import com.google.android.gms.location.LocationServices
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
suspend fun Context.awaitLastLocation(): Location? = suspendCoroutine { continuation ->

    val result = LocationServices.getFusedLocationProviderClient(this).lastLocation

    result.addOnSuccessListener { location ->
        continuation.resume(location)
    }

    // Failure and cancellation resume with null instead of throwing, so callers cannot tell them
    // apart from a missing location.
    result.addOnFailureListener {
        continuation.resume(null)
    }

    result.addOnCanceledListener {
        continuation.resume(null)
    }
}
