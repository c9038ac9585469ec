package gr.xe.androidx.maps.compose

import gr.xe.androidx.maps.CameraPosition
import gr.xe.androidx.maps.CameraUpdate
import gr.xe.androidx.maps.Projection

/**
 * A state object that can be hoisted to observe the map camera position.
 *
 * A camera position state can be constructed using the [rememberCameraPositionState] function.
 * A camera position state must not be shared between different map composables as this will result
 * in undefined behaviour.
 *
 */
interface CameraPositionState {

    /**
     * Specifies whether the map camera is moving or not.
     */
    val isMoving: Boolean

    /**
     * The current camera position.
     */
    var position: CameraPosition

    /**
     * Projection used to transform between on-screen map units and geographic coordinates (latitude/longitude).
     *
     * A `null` value will be returned if the map has not yet been initialized.
     */
    val projection: Projection?

    /**
     * The reason for the camera move.
     */
    val cameraMoveStartedReason: CameraMoveStartedReason

    /**
     * A suspending function that changes the camera position by modifying the current position
     * with this [CameraUpdate] object, over [durationMs] milliseconds.
     *
     * @param update the change that should be applied to the camera position
     * @param durationMs length of animation, at most
     */
    suspend fun animate(update: CameraUpdate, durationMs: Int)

    /**
     * Moves the map camera according to the update.
     */
    fun move(update: CameraUpdate)
}
