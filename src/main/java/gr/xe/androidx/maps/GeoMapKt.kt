/*
 * Wraps this package's map listener, info-window adapter and animation-callback interfaces as
 * their GoogleMap counterparts, converting each event argument with toXE() before calling the
 * wrapped object. GeoMapImpl uses these wrappers when registering with the map. The file also
 * holds the public entry point that wraps a GoogleMap as a GeoMap.
 */
package gr.xe.androidx.maps

import android.view.View
import com.google.android.gms.maps.GoogleMap
import gr.xe.androidx.maps.GeoMap.OnCameraMoveStartedListener.CameraMoveReason

internal fun GeoMap.OnCameraChangeListener.toOrig() =
	GoogleMap.OnCameraChangeListener { cameraPosition -> onCameraChange(cameraPosition.toXE()) }

internal fun GeoMap.OnCameraIdleListener.toOrig() =
	GoogleMap.OnCameraIdleListener { onCameraIdle() }

/**
 * Any reason other than a gesture, such as an API or developer animation, is reported as
 * REASON_ANIMATION.
 */
internal fun GeoMap.OnCameraMoveStartedListener.toOrig() =
	GoogleMap.OnCameraMoveStartedListener { i ->
		onCameraMoveStarted(if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) CameraMoveReason.REASON_GESTURE else CameraMoveReason.REASON_ANIMATION)
	}

internal fun GeoMap.OnInfoWindowClickListener.toOrig() =
	GoogleMap.OnInfoWindowClickListener { marker -> onInfoWindowClick(marker.toXE()) }

internal fun GeoMap.OnMapClickListener.toOrig() =
	GoogleMap.OnMapClickListener { latLng -> onMapClick(latLng.toXE()) }

internal fun GeoMap.OnMarkerClickListener.toOrig() =
	GoogleMap.OnMarkerClickListener { marker -> onMarkerClick(marker.toXE()) }

/**
 * Both methods return whatever View, or null, the wrapped adapter gives for the converted marker.
 */
internal fun GeoMap.InfoWindowAdapter.toOrig() =
	object : GoogleMap.InfoWindowAdapter {
		override fun getInfoContents(marker: com.google.android.gms.maps.model.Marker): View? {
			return this@toOrig.getInfoContents(marker.toXE())
		}
		override fun getInfoWindow(marker: com.google.android.gms.maps.model.Marker): View? {
			return this@toOrig.getInfoWindow(marker.toXE())
		}
	}

internal fun GeoMap.CancelableCallback.toOrig() =
	object : GoogleMap.CancelableCallback {
		override fun onCancel() = this@toOrig.onCancel()
		override fun onFinish() = this@toOrig.onFinish()
	}

/**
 * Each call creates a new wrapper, so two calls give distinct GeoMap objects over the same map.
 */
fun GoogleMap.toXE(): GeoMap {
	return GeoMapImpl(this)
}
