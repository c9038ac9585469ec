package gr.xe.androidx.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged

/**
 * Conditionally add a callback that is called when the focus state
 * of the element has changed.
 * For this callback to be triggered the following needs to happen:
 * 1. Element has to be focusable. To make an element focusable use [Modifier.focusable]
 * 2. The focus state is changed when the focus changes. The focus changes when you
 * use transferFocus() or requestFocus() APIs
 *
 * @sample androidx.compose.ui.samples.FocusableSample
 * @sample androidx.compose.ui.samples.FocusChangedModifierSample
 *
 * Similar to#Modifier.onFocusChanged this is designed to be used for
 * observing changes. In case the focused state should be remembered
 * use HasBeenFocusedAtLeastOnce#Modifier.onHasBeenFocusedAtLeastOnce method.
 *
 * @param predicate a boolean that designs the condition to activate modifier.
 * @param onFocusChanged a callback that is called with the new state when the focus changes.
 */
fun Modifier.onFocusChangedIf(
    predicate: Boolean,
    onFocusChanged: (FocusState) -> Unit
) = if (predicate) onFocusChanged(onFocusChanged) else this
