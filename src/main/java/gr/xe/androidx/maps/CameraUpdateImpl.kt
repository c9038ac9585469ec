/*
 * Wraps a Play services CameraUpdate and exposes it as orig for unwrapping.
 */
package gr.xe.androidx.maps

import com.google.android.gms.maps.CameraUpdate as GmsCameraUpdate

internal class CameraUpdateImpl internal constructor(val orig: GmsCameraUpdate) : CameraUpdate
