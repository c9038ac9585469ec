package gr.xe.androidx.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Conditionally apply the result of adding a [Modifier.pointerInput] modifier to this Modifier.
 *
 * @param isEnabled a boolean that determines the state of modifier.
 * @param key a [Unit] or [Modifier.pointerInput] key. When this key changes, the block will be
 * relaunched.
 * @param block the pointer input handling block for the modifier.
 */
fun Modifier.pointerInputIf(
    isEnabled: Boolean,
    key: Any? = Unit,
    block: suspend PointerInputScope.() -> Unit
) = if (isEnabled) pointerInput(key, block) else this
