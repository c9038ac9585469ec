package gr.xe.androidx.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.Success
import kotlinx.coroutines.flow.StateFlow

/**
 * Returns a composable [State] of the [Success] values of this flow. It starts from the current
 * success value, or [initial], and keeps the last success value while running or after a failure.
 */
@Composable
fun <T> StateFlow<Status<T>?>.collectSuccessAsState(initial: T): State<T> {
    val current = value
    // Keyed on this flow: a different flow restarts the collector, but the initial value seeds
    // only the first composition.
    return produceState(if (current is Success) current.value else initial, this) {
        collect { status -> if (status is Success) value = status.value }
    }
}
