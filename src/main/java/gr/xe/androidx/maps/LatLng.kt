/*
 * Coordinate pair interface; isNanOrZero is true only when both coordinates are NaN or 0.0.
 */
package gr.xe.androidx.maps

interface LatLng {
	fun getLatitude(): Double
	fun getLongitude(): Double
	fun isNanOrZero() = (getLatitude().isNaN() || getLatitude().equals(0.0)) &&
			(getLongitude().isNaN() || getLongitude().equals(0.0))
	override fun toString(): String
}
