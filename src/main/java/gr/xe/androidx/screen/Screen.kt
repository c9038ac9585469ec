/*
 * Classifies the device as a tablet and formats the display size in pixels, both from the system
 * Resources.
 */
package gr.xe.androidx.screen

import android.content.res.Configuration
import android.content.res.Resources

fun isTablet(): Boolean {
    val configuration = Resources.getSystem().configuration
    // Infix and binds before >, so only sizes above large pass.
    return configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK > Configuration.SCREENLAYOUT_SIZE_LARGE
            || configuration.smallestScreenWidthDp >= 600
}

fun screenWidthHeightString(additionalHeight: Int = 0): String {
    val displayMetrics = Resources.getSystem().displayMetrics
    return "${displayMetrics.widthPixels}x${displayMetrics.heightPixels + additionalHeight}"
}
