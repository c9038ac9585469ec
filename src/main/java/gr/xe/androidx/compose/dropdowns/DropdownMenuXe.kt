/*
 * Shows a dropdown as a Popup holding an elevated Card with a scrollable column of the caller's
 * items. A DropdownMenuPositionProviderXe built from the offset, the current density and the
 * requested vertical position places it. When expanded is false nothing is composed, so the popup
 * leaves the tree and its remembered scroll state is dropped. onDismissRequest lets the popup ask
 * the caller to set expanded to false.
 */
package gr.xe.androidx.compose.dropdowns

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * A Material DropdownMenu placed by [DropdownMenuPositionProviderXe], so the caller can choose
 * the [dropdownPosition].
 */
@Composable
fun DropdownMenuXe(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    dropdownPosition: DropdownVerticalPosition = DropdownVerticalPosition.AUTO,
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit
) {
    // Returning early removes the popup from composition instead of hiding it.
    if (!expanded) return
    // Properties default to focusable, so the popup can receive back presses and outside clicks
    // that trigger onDismissRequest.
    Popup(
        onDismissRequest = onDismissRequest,
        popupPositionProvider = DropdownMenuPositionProviderXe(offset, LocalDensity.current, dropdownPosition),
        properties = properties
    ) {
        Card(elevation = 8.dp) {
            // The caller's modifier goes on this inner column. IntrinsicSize.Max makes it as wide
            // as its widest item, and the vertical scroll keeps long menus usable within the
            // popup.
            Column(
                modifier = modifier
                    .padding(vertical = 8.dp)
                    .width(IntrinsicSize.Max)
                    .verticalScroll(rememberScrollState()),
                content = content
            )
        }
    }
}
