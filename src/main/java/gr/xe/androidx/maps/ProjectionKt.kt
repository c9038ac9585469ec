/*
 * Wraps a Google Maps projection in the package's Projection interface.
 */
@file:JvmName("ProjectionKt")

package gr.xe.androidx.maps

fun com.google.android.gms.maps.Projection.toXE(): Projection =
    ProjectionImpl(this)
