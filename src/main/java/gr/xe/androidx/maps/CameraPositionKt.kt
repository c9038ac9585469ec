/*
 * Builds camera positions and converts them between the library interface and the Play services
 * CameraPosition.
 */
@file:JvmName("CameraPositionKt")

package gr.xe.androidx.maps

import com.google.android.gms.maps.model.CameraPosition as GmsCameraPosition

/**
 * Converts the target to Play services form, builds the position there, then wraps the result
 * back.
 */
fun fromLatLngZoom(latLng: LatLng, zoom: Float): CameraPosition =
    GmsCameraPosition.fromLatLngZoom(latLng.toOrig(), zoom).toXE()

/**
 * Works only for positions wrapped by CameraPositionImpl; any other implementation throws
 * ClassCastException.
 */
fun CameraPosition.toGms(): GmsCameraPosition = (this as CameraPositionImpl).orig

fun GmsCameraPosition.toXE(): CameraPosition = CameraPositionImpl(this)
