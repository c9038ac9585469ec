@file:JvmName("CameraPositionStateKt")

package gr.xe.androidx.maps.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Create a [CameraPositionState] that is remembered across compositions.
 *
 * @param key value that can be used to keep the state when the input parameters change
 * @param init lambda for further initialization of the [CameraPositionState]
 */
@Composable
fun rememberCameraPositionState(key: String? = null, init: CameraPositionState.() -> Unit = {}): CameraPositionState {
    // The saved value is the library state itself, so its Saver restores the camera after
    // recreation.
    val newState = rememberSaveable(saver = com.google.maps.android.compose.CameraPositionState.Saver, key = key) {
        com.google.maps.android.compose.CameraPositionState().also {
            // Runs only when the state is first created, not on restore.
            it.toXE().init()
        }
    }
    return newState.toXE()
}

/**
 * Throws if given any implementation other than CameraPositionStateImpl.
 */
internal fun CameraPositionState.toGms(): com.google.maps.android.compose.CameraPositionState =
    (this as CameraPositionStateImpl).orig

internal fun com.google.maps.android.compose.CameraPositionState.toXE(): CameraPositionStateImpl =
    CameraPositionStateImpl(this)
