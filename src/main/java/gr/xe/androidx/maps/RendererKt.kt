/*
 * Initializes Google Maps on a context, choosing between the latest and legacy renderers.
 */
@file:JvmName("RendererKt")

package gr.xe.androidx.maps

import android.content.Context
import com.google.android.gms.maps.MapsInitializer

fun Context.initializeMapsRenderer(latest: Boolean) {
    // True selects LATEST and false selects LEGACY. The null argument means no callback is
    // registered.
    MapsInitializer.initialize(
        this,
        if (latest) MapsInitializer.Renderer.LATEST else MapsInitializer.Renderer.LEGACY,
        null
    )
}
