/*
 * Converts markers between this package's interface and the Google Maps type.
 */
@file:JvmName("MarkerKt")

package gr.xe.androidx.maps

/**
 * Throws ClassCastException if the marker is any implementation other than MarkerImpl.
 */
fun Marker.toOrig() =
    (this as MarkerImpl).orig

fun com.google.android.gms.maps.model.Marker.toXE(): Marker =
    MarkerImpl(this)
