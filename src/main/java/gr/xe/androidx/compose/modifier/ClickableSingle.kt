package gr.xe.androidx.compose.modifier

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Default lockout between accepted clicks: a second tap within 500 ms of the first is dropped.
 */
private val DefaultClickDelay = 500.milliseconds

/**
 * Configure component to receive clicks via input or accessibility "click" event.
 *
 * Add this modifier to the element to make it clickable within its bounds and show a default
 * indication when it's pressed.
 *
 * When clickable manages clickable click does not happen immediately after the press, and may be
 * delayed allowing for other gesture detectors to process the event first and "consume" it.
 * Clickable won't trigger the click if the event was consumed not explicitly, for example when
 * some other clickable component on the screen was clicked.
 *
 * If you need to support long press, double click or other gestures on the same component consider
 * using [combinedClickable] or [detectTapGestures] (if you are not using material2).
 *
 * If you are building it with [PointerInputModifier][androidx.compose.ui.input.pointer.PointerInputModifier]
 * and have to consume [PointerEvent], make sure to call PointerEvent.consume for all changes
 * in [PointerEvent] to prevent this clickable not being triggered in parent components.
 *
 * @param clickDelay allows to define the delay until the next click is allowed. Leave the param
 * empty to use the default value which is [DefaultClickDelay]
 * @param enabled Controls the enabled state of this clickable. When false,
 * [onClick] and this modifier appear in a disabled state for accessibility services
 * @param onClickLabel semantic / accessibility label of this element
 * @param role of this element
 * @param onClick called with pressing center
 */
fun Modifier.clickableSingle(
    clickDelay: Duration = DefaultClickDelay,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
) = composed(
    inspectorInfo = debugInspectorInfo {
        // clickDelay is not recorded in the inspector properties, so tooling shows only the four
        // entries below.
        name = "clickableSingle"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    },
    factory = {
        val isButtonEnabled = remember { mutableStateOf(true) }
        val indication = LocalIndication.current
        val interactionSource = remember { MutableInteractionSource() }
        val clickWithDebounce = remember(isButtonEnabled, onClick) {
            {
                // The flag gates each click: the first tap clears it and runs onClick, and later
                // taps are ignored until the effect below sets it back to true.
                if (isButtonEnabled.value) {
                    // Cleared before onClick runs, so a reentrant click triggered from inside
                    // onClick is ignored too.
                    isButtonEnabled.value = false
                    onClick()
                }
            }
        }

        val modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = clickWithDebounce,
        )

        LaunchedEffect(!isButtonEnabled.value, remember<suspend CoroutineScope.() -> Unit>(clickDelay, isButtonEnabled) {
            {
                // The effect is keyed on the flag being cleared, so it restarts each time the flag
                // flips; it only needs to wait while the flag is false. If the composable leaves
                // composition during the delay, the coroutine is cancelled and the flag is not
                // reset.
                delay(clickDelay)
                // Re-enables clicks once clickDelay has passed, for example 500 ms after the
                // accepted tap.
                isButtonEnabled.value = true
            }
        })

        modifier
    },
)
