/*
 * Wraps a Play services BitmapDescriptor as the library's own type and exposes it through orig for
 * unwrapping.
 */
package gr.xe.androidx.maps

import com.google.android.gms.maps.model.BitmapDescriptor as GmsBitmapDescriptor

internal class BitmapDescriptorImpl(val orig: GmsBitmapDescriptor) : BitmapDescriptor
