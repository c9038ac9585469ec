/*
 * Map contract expressed only in library types. Its nested listener and adapter interfaces carry
 * map events back to callers. Its methods cover map type, markers, info windows, camera movement
 * and animation, zoom limits, UI settings, location display and projection. Camera changes go in
 * as CameraUpdate values and come out as CameraPosition values.
 */
package gr.xe.androidx.maps

import android.view.View

interface GeoMap {

    /**
     * Only two map types are defined here, normal and satellite.
     */
    enum class MapType {
        MAP_TYPE_NORMAL, MAP_TYPE_SATELLITE
    }

    /**
     * The parameters of the map click, info window click, marker click and camera change callbacks
     * are nullable, so implementers must handle null.
     */
    interface OnMapClickListener {
        fun onMapClick(latLng: LatLng?)
    }

    interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker?)
    }

    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View?
        fun getInfoContents(marker: Marker): View?
    }

    interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker?): Boolean
    }

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    interface OnCameraChangeListener {
        fun onCameraChange(newPosition: CameraPosition?)
    }

    interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    interface OnCameraMoveStartedListener {
        /**
         * A camera move reports one of these two reasons.
         */
        enum class CameraMoveReason { REASON_GESTURE, REASON_ANIMATION }

        fun onCameraMoveStarted(reason: CameraMoveReason)
    }

    fun setMapTypeSatellite()

    fun setMapTypeNormal()

    fun setOnMapClickListener(listener: OnMapClickListener)

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener)

    fun setOnMarkerClickListener(listener: OnMarkerClickListener)

    /**
     * The lambda form configures a MarkerOptions receiver; both forms may return null instead of a
     * Marker.
     */
    fun addMarker(actions: (MarkerOptions.() -> Unit)): Marker?

    fun addMarker(options: MarkerOptions): Marker?

    fun setInfoWindowAdapter(adapter: InfoWindowAdapter)

    fun clear()

    fun moveCamera(cameraUpdate: CameraUpdate)

    fun animateCamera(cameraUpdate: CameraUpdate)

    fun animateCamera(
        cameraUpdate: CameraUpdate,
        durationMs: Int,
        cancelableCallback: CancelableCallback
    )

    /**
     * Suspending form of animateCamera that takes a duration but no callback.
     */
    suspend fun awaitAnimateCamera(cameraUpdate: CameraUpdate,
                                   durationMs: Int)

    fun setOnCameraChangeListener(listener: OnCameraChangeListener)

    fun isMapTypeNormal(): Boolean

    var mapType: MapType

    val uiSettings: UiSettings

    fun setMinZoomPreference(value: Float)

    fun setMaxZoomPreference(value: Float)

    fun setOnCameraIdleListener(listener: OnCameraIdleListener)

    fun setOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener)

    val cameraPosition: CameraPosition

    var isMyLocationEnabled: Boolean

    val projection: Projection
}
