/*
 * Factory functions that turn library geometry into camera updates: each converts its inputs with
 * toOrig, calls the matching CameraUpdateFactory method and wraps the result through toXE.
 */
@file:JvmName("CameraUpdateKt")

package gr.xe.androidx.maps

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.CameraUpdate as GmsCameraUpdate

fun cameraUpdateFromLatLng(position: LatLng): CameraUpdate =
    CameraUpdateFactory.newLatLng(position.toOrig()).toXE()

/**
 * padding goes unchanged to newLatLngBounds as the pixel margin around the bounds.
 */
fun cameraUpdateFromLatLngBounds(
    bounds: LatLngBounds,
    padding: Int
): CameraUpdate =
    CameraUpdateFactory.newLatLngBounds(bounds.toOrig(), padding).toXE()

fun cameraUpdateFromLatLngZoom(position: LatLng, zoom: Float): CameraUpdate =
    CameraUpdateFactory.newLatLngZoom(position.toOrig(), zoom).toXE()

/**
 * Offsets are pixel distances passed on to CameraUpdateFactory.scrollBy.
 */
fun cameraUpdateFromScrollBy(xPixels: Float, yPixels: Float): CameraUpdate =
    CameraUpdateFactory.scrollBy(xPixels, yPixels).toXE()

fun cameraUpdateFromZoomBy(zoom: Float): CameraUpdate =
    CameraUpdateFactory.zoomBy(zoom).toXE()

/**
 * Casts to CameraUpdateImpl, so updates from any other implementation throw ClassCastException.
 */
fun CameraUpdate.toOrig(): GmsCameraUpdate = (this as CameraUpdateImpl).orig

fun GmsCameraUpdate.toXE(): CameraUpdate = CameraUpdateImpl(this)
