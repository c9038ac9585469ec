/*
 * Creates options wrappers and unwraps them for Google Maps calls.
 */
@file:JvmName("MarkerOptionsKt")

package gr.xe.androidx.maps

fun newMarkerOptions(): MarkerOptions =
    MarkerOptionsImpl(com.google.android.gms.maps.model.MarkerOptions())

/**
 * Fails with ClassCastException for anything other than MarkerOptionsImpl.
 */
fun MarkerOptions.toOrig() =
    (this as MarkerOptionsImpl).orig
