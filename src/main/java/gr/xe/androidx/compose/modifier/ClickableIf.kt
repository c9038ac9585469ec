package gr.xe.androidx.compose.modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Configure component to receive clicks via input or accessibility "click" event.
 *
 * Add this modifier if the element should be clickable only if the given predicate is true.
 * If clickable is false, pointer event handling will not be delayed waiting for tap timeout to
 * eliminate other gestures.
 *
 * If non-null [enabled] [Boolean] allows to control the enabled state of this clickable. When false,
 * [onClick] and this modifier appear in a disabled state for accessibility services.
 *
 * If non-null [onClickLabel] will be used for accessibility, a11y services will read this string
 * as "Double tap to $onClickLabel"
 *
 * If non-null [role] will be used to describe the role of this element, so it can be presented
 * to the user as a part of this element, e.g. "button".
 *
 * @param predicate whether the element should be clickable or nor.
 * @param enabled Controls the enabled state of this clickable. When false, [onClick]
 * and this modifier appear in a disabled state for accessibility services
 * @param onClickLabel semantic / accessibility label of this element
 * @param role of this element
 * @param onClick called with pressing center
 */
fun Modifier.clickableIf(
    predicate: Boolean,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier =
    if (predicate) {
        // Argument order matches clickable's positional parameters enabled, onClickLabel, role,
        // onClick; reordering would pass values to the wrong parameters.
        clickable(enabled, onClickLabel, role, onClick)
    } else {
        // Returning the receiver unchanged adds no pointer handling or click semantics, so taps
        // are not delayed by a tap timeout and accessibility services see no click action.
        this
    }
