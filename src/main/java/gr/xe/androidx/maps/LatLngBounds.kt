/*
 * Rectangular bounds interface with a default zoom estimate. getZoom takes the latitude span
 * through the Mercator projection and the longitude span linearly, each as a fraction of the whole
 * world. It returns log2 of the inverse of the larger fraction.
 */
package gr.xe.androidx.maps

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

interface LatLngBounds {
	fun contains(point: LatLng): Boolean
	fun getCenter(): LatLng
	fun getNorthEast(): LatLng
	fun getSouthWest(): LatLng

	// Zoom level at which the bounds span a single world-sized view
	fun getZoom(): Float {
		val northEast: Double = getNorthEast().getLatitude()
		val northEastLongitude: Double = getNorthEast().getLongitude()
		val southWest: Double = getSouthWest().getLatitude()
		val southWestLongitude: Double = getSouthWest().getLongitude()

		val latitudeRatio: Double = abs(latRad(northEast) - latRad(southWest)) / PI
		val longitudeRatio = abs(northEastLongitude - southWestLongitude) / 360

		// For example, a 90° longitude span gives a ratio of 0.25, which is log2(4) = 2. A zero
		// span makes its ratio 0 and its log infinite, so min picks the other axis.
		return min(
			ln(1 / latitudeRatio) / ln(2.0),
			ln(1 / longitudeRatio) / ln(2.0)
		).toFloat()
	}

	private fun latRad(lat: Double): Double {
		val sinVal = Math.sin(lat * PI / 180)
		// The Mercator y value is clamped to ±π and then halved, so latitudes at or near the poles
		// give ±π/2 instead of infinity.
		return max(min(ln((1 + sinVal) / (1 - sinVal)) / 2, PI), -PI) / 2
	}
}
