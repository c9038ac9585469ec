/*
 * Callback that writes each reported Rect into the given state, so its readers see the latest
 * bounds.
 */
package gr.xe.android.property.results.map

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

private class PropertyResultsMapContentBoundsListener(
    private val state: MutableState<Rect>,
) : (Rect) -> Unit {
    override fun invoke(it: Rect) {
        state.value = it
    }
}
