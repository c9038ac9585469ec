package gr.xe.android.uikit.dropdowns

import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.borderColor
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Create a dropdown button with a border.
 *
 * @see DropdownWithBorder
 */
@Composable
private fun <T> DropdownButton(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    item: T,
    itemText: @Composable (T) -> String,
    onClick: () -> Unit
) {
    // The same shape is used for both the clip and the border, so the ripple from clickable stays
    // inside the rounded outline.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.rounded_corners_small))
    Row(
        modifier = modifier
            .enableLocators()
            .clip(shape)
            .border(
                width = dimensionResource(R.dimen.default_border_width),
                color = MaterialTheme.colors.borderColor,
                shape = shape
            )
            .clickable(onClick = onClick)
            .padding(
                horizontal = dimensionResource(R.dimen.dropdown_horizontal_padding),
                vertical = dimensionResource(R.dimen.dropdown_vertical_padding)
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.locatorTag(stringResource(R.string.dropdown_selected_value_test_tag)),
            text = itemText(item)
        )
        // The arrow turns from 0 to 180 degrees when expanded is true and back again on collapse,
        // animating between the two states rather than snapping.
        val rotation by animateFloatAsState(if (expanded) 180f else 0f)
        Icon(
            modifier = Modifier
                .locatorTag(stringResource(R.string.dropdown_tertiary_icon_test_tag))
                .rotate(rotation),
            painter = painterResource(R.drawable.up_arrow),
            contentDescription = stringResource(R.string.expand_collapse)
        )
    }
}


/**
 * Allows a user to select one of the [items].
 *
 * The [items] must be enumerations (i.e. implement [Enum]).
 *
 * Requires 3 different strings:
 * 1. A string that represents the selected item (see [itemText] parameter)
 * 2. A string that is used as a test tag for the selected value. This is not needed
 *    as the default value is most likely fine.
 * 3. A string that is used as test tags for all remaining items to be selected
 *    (see [itemTestTag] parameter). This is not needed
 *    as the default value is most likely fine.
 */
@Composable
fun <T : Enum<T>> DropdownWithBorder(
    modifier: Modifier = Modifier,
    selectedItem: T,
    itemText: @Composable (T) -> String = { it.name },
    itemTestTag: @Composable (T) -> String = { it.name },
    items: Array<out T>,
    onItemSelected: (T) -> Unit,
    @StringRes testTag: Int = R.string.dropdown_with_border_test_tag
) {
    // Converts the array to a list and passes everything through to the Collection overload,
    // keeping the enum default tag rather than the generic one.
    DropdownWithBorder(
        modifier, selectedItem, itemText, itemTestTag, items.toList(), onItemSelected, testTag
    )
}

/**
 * Allows a user to select any of the [items]. The [items] can be of any class.
 */
@Composable
fun <T> DropdownWithBorder(
    modifier: Modifier = Modifier,
    selectedItem: T,
    itemText: @Composable (T) -> String,
    itemTestTag: @Composable (T) -> String,
    items: Collection<T>,
    onItemSelected: (T) -> Unit,
    @StringRes testTag: Int = R.string.dropdown_default_value_test_tag
) {
    var expanded by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Stays null until the button's first layout reports its size; until then the menu falls
        // back to its own intrinsic width.
        var width by remember { mutableStateOf<Int?>(null) }
        val density = LocalDensity.current
        DropdownButton(
            modifier = Modifier
                .locatorTag(testTag = stringResource(testTag))
                .onSizeChanged {
                    // Width is in pixels, so it has to be converted to dp with the current density
                    // before it can size the menu.
                    width = it.width
                },
            expanded = expanded,
            item = selectedItem,
            itemText = itemText
        ) {
            // Clear focus as prepare for a user interaction.
            @Suppress("AssignedValueIsNeverRead")
            focusManager.clearFocus()
            // Toggling lets the same button both open and close the menu; tapping outside closes
            // it through onDismissRequest instead.
            expanded = !expanded
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = width?.let {
                Modifier
                    .enableLocators()
                    .width(density.run {
                        it.toDp()
                    })
            } ?: Modifier.enableLocators(), // Set the width to the one of the dropdown button.
            offset = DpOffset(0.dp, 4.dp)
        ) {
            // Every item is listed, the selected one included; an empty collection opens an empty
            // menu.
            items.forEach {
                DropdownMenuItemXe(
                    onClick = {
                        onItemSelected(it)
                        expanded = false
                    },
                ) {
                    Text(
                        modifier = Modifier.locatorTag(itemTestTag(it)),
                        text = itemText(it)
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DropdownWithBorderPreview() {
    // Only the button is previewed, since the menu would need real expanded state and a window to
    // show; tapping it just flips the arrow.
    var state by remember { mutableStateOf(false) }
    XeTheme {
        Surface(modifier = Modifier.padding(16.dp)) {
            DropdownButton(
                expanded = state,
                item = Option.First,
                itemText = { it.name },
                onClick = {
                    state = !state
                }
            )
        }
    }
}
