/*
 * Wraps a Google Maps visible region in the package's VisibleRegion interface.
 */
@file:JvmName("VisibleRegionKt")

package gr.xe.androidx.maps

fun com.google.android.gms.maps.model.VisibleRegion.toXE(): VisibleRegion =
    VisibleRegionImpl(this)
