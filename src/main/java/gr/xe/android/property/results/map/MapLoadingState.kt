/*
 * Suspending callback that stores each received Boolean in the held Compose state, replacing the
 * last value.
 */
package gr.xe.android.property.results.map

import androidx.compose.runtime.MutableState

private class MapLoadingState(
    private val state: MutableState<Boolean>
): suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        this.state.value = value
    }
}
