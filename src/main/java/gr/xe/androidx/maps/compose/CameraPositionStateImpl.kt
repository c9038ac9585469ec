/*
 * Adapts the maps-compose camera state held in orig to this library's CameraPositionState by
 * delegating every member to it and converting between the two libraries' position, update,
 * projection and reason types. Nothing is cached, so each read reflects orig's current state.
 * Wrappers built around the same orig all see the same camera.
 */
package gr.xe.androidx.maps.compose

import gr.xe.androidx.maps.CameraPosition
import gr.xe.androidx.maps.CameraUpdate
import gr.xe.androidx.maps.Projection
import gr.xe.androidx.maps.toGms
import gr.xe.androidx.maps.toOrig
import gr.xe.androidx.maps.toXE

class CameraPositionStateImpl(
    val orig: com.google.maps.android.compose.CameraPositionState
) : CameraPositionState {
    override val isMoving: Boolean
        get() = orig.isMoving

    override var position: CameraPosition
        get() = orig.position.toXE()
        set(value) {
            orig.position = value.toGms()
        }

    /**
     * Maps each constant to the one with the same name. Because this when is an exhaustive
     * expression, a new constant in the maps-compose enum breaks compilation here.
     */
    override val cameraMoveStartedReason: CameraMoveStartedReason
        get() = when (orig.cameraMoveStartedReason) {
            com.google.maps.android.compose.CameraMoveStartedReason.UNKNOWN -> CameraMoveStartedReason.UNKNOWN
            com.google.maps.android.compose.CameraMoveStartedReason.NO_MOVEMENT_YET -> CameraMoveStartedReason.NO_MOVEMENT_YET
            com.google.maps.android.compose.CameraMoveStartedReason.GESTURE -> CameraMoveStartedReason.GESTURE
            com.google.maps.android.compose.CameraMoveStartedReason.API_ANIMATION -> CameraMoveStartedReason.API_ANIMATION
            com.google.maps.android.compose.CameraMoveStartedReason.DEVELOPER_ANIMATION -> CameraMoveStartedReason.DEVELOPER_ANIMATION
        }

    override suspend fun animate(update: CameraUpdate, durationMs: Int) {
        orig.animate(update.toOrig(), durationMs)
    }

    override fun move(update: CameraUpdate) {
        orig.move(update.toOrig())
    }

    /**
     * Stays null while orig has no projection, which the interface ties to an uninitialized map.
     */
    override val projection: Projection?
        get() = orig.projection?.toXE()
}
