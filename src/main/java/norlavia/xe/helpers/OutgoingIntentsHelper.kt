package norlavia.xe.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import gr.xe.androidx.maps.LatLng

/**
 * Opens driving navigation towards the given point; does nothing if no app can handle it.
 */

fun Context.navigationWithCar(p: LatLng?, start: LatLng? = null) {
    // With no point the query is empty, leaving only the driving mode; start is never used.
    val t = p?.let { "q=${it.getLatitude()},${it.getLongitude()}" } ?: ""
    val gmmIntentUri =
        Uri.parse("google.navigation:$t&mode=d")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    // A new task is required because this may be called from a context that is not an Activity.
    mapIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

    try {

      // If no app handles the navigation scheme the exception is swallowed and nothing happens.
      this.startActivity(mapIntent)
    } catch (e: ActivityNotFoundException) {

    }
}
