package norlavia.xe.activities.map

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import gr.xe.androidx.location.awaitLastLocation
import kotlinx.coroutines.launch
import norlavia.xe.activities.XETopBarActivity

/**
 * Top-bar screen that can ask for the device's last known location. requestLocation asks for the
 * location permission when neither is granted; the result, or null when the permission is refused
 * or no location is known, arrives in locationReady.
 */
open class XETopBarLocationServiceActivity : XETopBarActivity() {

    /**
     * Launchers must be registered before the activity starts, hence a field initializer. One
     * granted permission, fine or coarse, is enough.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
        if (grants.values.any { it }) fetchLocation() else locationReady(null)
    }

    private fun hasLocationPermission() = listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION).any {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * fetchLocation is reached only after hasLocationPermission passes or a permission is granted.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLocation() {
        // The coroutine is cancelled if the activity is destroyed first, and locationReady is then
        // not called.
        lifecycleScope.launch { locationReady(awaitLastLocation()) }
    }

    open fun requestLocation() {
        if (hasLocationPermission()) {
            fetchLocation()
        } else {
            permissionLauncher.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
        }
    }

    /**
     * Receives the location asked for by requestLocation, null when there is none.
     */
    open fun locationReady(location: Location?) {
    }
}
