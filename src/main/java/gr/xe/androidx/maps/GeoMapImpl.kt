/*
 * Adapts a GoogleMap to the GeoMap interface by forwarding each call to the wrapped instance.
 * Arguments are converted with toOrig() on the way in, and results with toXE() on the way out.
 * Listener and callback setters wrap the caller's object, so that GoogleMap events reach it as
 * this package's types. awaitAnimateCamera turns the callback-based animation into a suspending
 * call. No state is kept beyond the wrapped map, so each getter re-reads and re-wraps the current
 * value.
 */
package gr.xe.androidx.maps

import androidx.annotation.RequiresPermission
import com.google.android.gms.maps.GoogleMap
import gr.xe.androidx.maps.GeoMap.MapType.MAP_TYPE_NORMAL
import gr.xe.androidx.maps.GeoMap.MapType.MAP_TYPE_SATELLITE
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class GeoMapImpl(private val orig: GoogleMap) : GeoMap {
	override fun addMarker(actions: MarkerOptions.() -> Unit): Marker? {
		// Builds fresh options with newMarkerOptions, applies the caller's lambda to them, then
		// delegates to the overload that takes options.
		return addMarker(newMarkerOptions().apply(actions))
	}

	override fun addMarker(options: MarkerOptions): Marker? {
		// A null marker from GoogleMap passes through as null through the safe call.
		return orig.addMarker(options.toOrig())?.toXE()
	}

	override fun animateCamera(cameraUpdate: CameraUpdate) {
		return orig.animateCamera(cameraUpdate.toOrig())
	}

	override fun animateCamera(
		cameraUpdate: CameraUpdate,
		durationMs: Int,
		cancelableCallback: GeoMap.CancelableCallback
	) {
		return orig.animateCamera(
			cameraUpdate.toOrig(),
			durationMs,
			cancelableCallback.toOrig()
		)
	}

	override suspend fun awaitAnimateCamera(
		cameraUpdate: CameraUpdate,
		durationMs: Int
	) {
		// Suspends until the animation ends. onFinish resumes with Unit, while onCancel cancels
		// the coroutine, so the caller sees a CancellationException rather than a normal return.
		return suspendCancellableCoroutine { cont ->
			orig.animateCamera(
				cameraUpdate.toOrig(),
				durationMs,
				object : GoogleMap.CancelableCallback {
					override fun onCancel() {
						cont.cancel()
					}
					override fun onFinish() = cont.resume(Unit)
				}
			)
		}
	}

	override fun clear() {
		return orig.clear()
	}

	override val cameraPosition: CameraPosition get() {
		return orig.cameraPosition.toXE()
	}

	override var mapType: GeoMap.MapType
		get() {
			// Every GoogleMap type other than normal reads back as satellite, so a map set to
			// hybrid or terrain reports MAP_TYPE_SATELLITE.
			return when (orig.mapType) {
				GoogleMap.MAP_TYPE_NORMAL -> MAP_TYPE_NORMAL
				else -> MAP_TYPE_SATELLITE
			}
		}
		set(value) {
			// Likewise, every GeoMap value other than MAP_TYPE_NORMAL is written as satellite.
			orig.mapType = when (value) {
				MAP_TYPE_NORMAL -> GoogleMap.MAP_TYPE_NORMAL
				else -> GoogleMap.MAP_TYPE_SATELLITE
			}
		}

	override val projection: Projection get() {
		return orig.projection.toXE()
	}

	override val uiSettings: UiSettings get() {
		return orig.uiSettings.toXE()
	}

	/**
	 * Gives the same answer as checking mapType == MAP_TYPE_NORMAL.
	 */
	override fun isMapTypeNormal(): Boolean {
		return orig.mapType == GoogleMap.MAP_TYPE_NORMAL
	}

	override var isMyLocationEnabled: Boolean
		get() {
			return orig.isMyLocationEnabled
		}
		/**
		 * The annotation asks lint to verify that the caller holds coarse or fine location
		 * permission before enabling the layer.
		 */
		@RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
		set(value) {
			orig.isMyLocationEnabled = value
		}

	override fun moveCamera(cameraUpdate: CameraUpdate) {
		return orig.moveCamera(cameraUpdate.toOrig())
	}

	override fun setInfoWindowAdapter(adapter: GeoMap.InfoWindowAdapter) {
		return orig.setInfoWindowAdapter(adapter.toOrig())
	}

	override fun setMapTypeNormal() {
		return orig.setMapType(GoogleMap.MAP_TYPE_NORMAL)
	}

	override fun setMapTypeSatellite() {
		return orig.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
	}

	override fun setMaxZoomPreference(value: Float) {
		return orig.setMaxZoomPreference(value)
	}

	override fun setMinZoomPreference(value: Float) {
		return orig.setMinZoomPreference(value)
	}

	/**
	 * Each listener setter wraps the listener in a new adapter from GeoMapKt, so GoogleMap holds
	 * that adapter and not the caller's object.
	 */
	override fun setOnCameraChangeListener(listener: GeoMap.OnCameraChangeListener) {
		return orig.setOnCameraChangeListener(listener.toOrig())
	}

	override fun setOnCameraIdleListener(listener: GeoMap.OnCameraIdleListener) {
		return orig.setOnCameraIdleListener(listener.toOrig())
	}

	override fun setOnCameraMoveStartedListener(listener: GeoMap.OnCameraMoveStartedListener) {
		return orig.setOnCameraMoveStartedListener(listener.toOrig())
	}

	override fun setOnInfoWindowClickListener(listener: GeoMap.OnInfoWindowClickListener) {
		return orig.setOnInfoWindowClickListener(listener.toOrig())
	}

	override fun setOnMapClickListener(listener: GeoMap.OnMapClickListener) {
		return orig.setOnMapClickListener(listener.toOrig())
	}

	override fun setOnMarkerClickListener(listener: GeoMap.OnMarkerClickListener) {
		return orig.setOnMarkerClickListener(listener.toOrig())
	}

}
