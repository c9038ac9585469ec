/*
 * Converts between LatLngBounds and the GoogleMap type, and builds bounds either from two corners
 * or from a set of points.
 */
package gr.xe.androidx.maps

fun LatLngBounds.toOrig(): com.google.android.gms.maps.model.LatLngBounds {
	// The cast throws ClassCastException for any LatLngBounds not backed by LatLngBoundsImpl.
	val impl: LatLngBoundsImpl = this as LatLngBoundsImpl
	return impl.orig
}

fun com.google.android.gms.maps.model.LatLngBounds.toXE(): LatLngBounds {
	return LatLngBoundsImpl(this)
}

fun newLatLngBounds(southWest: LatLng, northEast: LatLng): LatLngBounds {
	return LatLngBoundsImpl(com.google.android.gms.maps.model.LatLngBounds(southWest.toOrig(), northEast.toOrig()))
}

fun buildLatLngBounds(points: Iterable<LatLng>): LatLngBounds {
	val builder = com.google.android.gms.maps.model.LatLngBounds.builder()
	// Each point must also be a LatLngImpl, because of its own toOrig cast.
	points.forEach() { builder.include(it.toOrig())}
	return LatLngBoundsImpl(builder.build())
}
