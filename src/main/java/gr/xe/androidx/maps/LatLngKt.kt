/*
 * Converts between LatLng and GoogleMap's LatLng. toOrig casts, so it throws for any LatLng not
 * made by LatLngImpl.
 */
@file:JvmName("LatLngKt")

package gr.xe.androidx.maps

fun LatLng.toOrig(): com.google.android.gms.maps.model.LatLng {
	val impl = this as LatLngImpl
	return impl.orig
}

fun com.google.android.gms.maps.model.LatLng.toXE(): LatLng {
	return LatLngImpl(this)
}

fun newLatLng(lat: Double, lon: Double): LatLng {
	return LatLngImpl(com.google.android.gms.maps.model.LatLng(lat, lon))
}
