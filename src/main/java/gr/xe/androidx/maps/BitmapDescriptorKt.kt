/*
 * Creates library bitmap descriptors by wrapping BitmapDescriptorFactory results, and unwraps them
 * again for Play services calls.
 */
@file:JvmName("BitmapDescriptorKt")

package gr.xe.androidx.maps

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.BitmapDescriptor as GmsBitmapDescriptor

fun bitmapDescriptorFromBitmap(bitmap: Bitmap): BitmapDescriptor =
    BitmapDescriptorImpl(BitmapDescriptorFactory.fromBitmap(bitmap))

/**
 * resource is an Android resource id passed straight to BitmapDescriptorFactory.fromResource.
 */
fun bitmapDescriptorFromResource(resource: Int): BitmapDescriptor =
    BitmapDescriptorImpl(BitmapDescriptorFactory.fromResource(resource))

/**
 * Casts to BitmapDescriptorImpl, so any other BitmapDescriptor implementation throws
 * ClassCastException.
 */
fun BitmapDescriptor.toOrig(): GmsBitmapDescriptor = (this as BitmapDescriptorImpl).orig
