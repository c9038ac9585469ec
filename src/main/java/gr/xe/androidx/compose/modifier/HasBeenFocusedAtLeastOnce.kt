package gr.xe.androidx.compose.modifier

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged

/**
 *
 * A [Modifier.Element] that executes an [onFocusChanged] call back when focus
 * state of the element has been focused at least once or not. The remembered
 * state keeps whether the element has been focused at least once or not.
 * This is usefull if we have a text input and we want error switch to
 * be displayed only when text field has been focused at least once.
 *
 * @param onFocusChanged callback to react when focus state changes
 * with param a boolean that has the value: focused at least once or not-focuses at all.
 */
fun Modifier.onHasBeenFocusedAtLeastOnce(
    onFocusChanged: (Boolean) -> Unit
) = composed {
    // Starts false, is only ever set to true, and survives recomposition, so losing focus never
    // resets it.
    val rememberFocusedState = remember { mutableStateOf(false) }
    // Keyed on the callback so a new lambda rebuilds the listener instead of calling a stale one.
    val onFocusChangedModifier = remember(
        rememberFocusedState, onFocusChanged
    ) {
        { focusState: FocusState ->
            if (focusState.isFocused) {
                rememberFocusedState.value = true
            }
            // Runs on every focus change, losing focus included, and reports true once the element
            // has been focused even once.
            onFocusChanged(rememberFocusedState.value)
        }
    }

    onFocusChanged(onFocusChangedModifier)
}
