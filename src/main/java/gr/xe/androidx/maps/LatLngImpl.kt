package gr.xe.androidx.maps

/**
 * Wraps a GoogleMap LatLng, reading both coordinates and the string form from it.
 */
internal class LatLngImpl internal constructor(val orig: com.google.android.gms.maps.model.LatLng) :
	LatLng {
	override fun getLatitude(): Double {
		return orig.latitude
	}

	override fun getLongitude(): Double {
		return orig.longitude
	}

	override fun toString(): String {
		return orig.toString()
	}
}
