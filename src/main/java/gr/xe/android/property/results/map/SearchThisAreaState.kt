/*
 * Each call gives a new Compose MutableState that starts at false, so callers never share a flag.
 */
package gr.xe.android.property.results.map

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SearchThisAreaState : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
