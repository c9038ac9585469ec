/*
 * Supplies the clear button as content for an AnimatedVisibility block, and the visibility scope
 * argument goes unused.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import gr.xe.android.uikitv2.iconbuttons.ClearButton

internal class TextInputFieldClearSlot(
    private val onValueChange: (String) -> Unit,
    private val onClear: () -> Unit
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Keyed on both callbacks, so the handler is rebuilt only when one of them changes; a
        // click first empties the value, then calls onClear.
        val onClick = remember(onValueChange, onClear) { { onValueChange(""); onClear() } }
        ClearButton(onClick = onClick)
    }
}
