package gr.xe.androidx.compose.modifier

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics

/**
 * Make the element clickable without adding it to it's ancestor
 * semantics or adding a ripple effect
 */
fun Modifier.clickableNoMergeNoRipple(onClick: () -> Unit) = semantics(mergeDescendants = false) {}
    .pointerInput(onClick) {
        // detectTapGestures only reports the tap, so no ripple or other indication is drawn.
        detectTapGestures {
            // Fires on each tap with no debounce, and no click action is added to the semantics.
            onClick()
        }
    }
