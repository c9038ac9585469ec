package gr.xe.androidx.maps

/**
 * Wraps a GoogleMap LatLngBounds and answers each query by delegating to it, converting points
 * between this package's LatLng and GoogleMap's.
 */
internal class LatLngBoundsImpl internal constructor(val orig: com.google.android.gms.maps.model.LatLngBounds) :
	LatLngBounds {
	override fun contains(point: LatLng): Boolean {
		return orig.contains(point.toOrig())
	}

	override fun getCenter(): LatLng {
		return orig.center.toXE()
	}

	override fun getNorthEast(): LatLng {
		return orig.northeast.toXE()
	}

	override fun getSouthWest(): LatLng {
		return orig.southwest.toXE()
	}
}
