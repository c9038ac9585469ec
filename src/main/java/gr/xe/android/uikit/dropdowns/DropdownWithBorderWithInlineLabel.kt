/*
 * Draws an enum dropdown as a read-only outlined text field inside ExposedDropdownMenuBox. The
 * field shows the selected item's text, and its arrow turns with the expanded state. The menu
 * lists a null choice followed by every entry of items in array order. Picking any entry calls
 * onItemSelected and collapses the menu, and opening or closing the menu clears focus first. The
 * shown text and the locator tags fall back to the enum name when their lambdas are null.
 */
package gr.xe.android.uikit.dropdowns

import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.borderColor
import gr.xe.android.uikit.theme.greyLight
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * A dropdown with a border whose [label] sits inside the border, as in an outlined text field.
 * The menu starts with a "without preference" entry that selects null, followed by the [items].
 *
 * @param selectedItemLabel the text shown for an item, `name` when null
 * @param inlineLabel the locator tag of an item in the menu, `name` when null
 * @param style the text style of the selected item
 */
@Composable
fun <T : Enum<T>> DropdownWithBorderWithInlineLabel(
    modifier: Modifier = Modifier,
    selectedItem: T?,
    selectedItemLabel: @Composable ((item: T) -> String)?,
    items: Array<T>,
    onItemSelected: (item: T?) -> Unit,
    label: String,
    style: TextStyle?,
    inlineLabel: @Composable ((item: T) -> String)?,
    @StringRes testTagResId: Int = R.string.dropdown_with_inline_label_test_tag,
) {
    // Both fallbacks use the enum's name, so with null lambdas an item is both shown and tagged by
    // its constant name.
    val itemText: @Composable (T) -> String = selectedItemLabel ?: { it.name }
    val itemTestTag: @Composable (T) -> String = inlineLabel ?: { it.name }
    // Held with remember, so the menu starts closed and closes if the dropdown leaves the
    // composition.
    var expanded by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Focus is cleared before the flag changes, so no other field keeps focus while the menu opens
    // or closes.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            focusManager.clearFocus()
            expanded = it
        },
        modifier = modifier.locatorTag(stringResource(testTagResId))
    ) {
        // Animates between 0 and 180 degrees, so the up arrow points up while the menu is
        // collapsed and down while it is expanded.
        val rotation by animateFloatAsState(if (expanded) 180f else 0f)
        // readOnly together with an empty onValueChange means typing never changes the value. With
        // no selection the value is empty, so only the label shows.
        OutlinedTextField(
            value = selectedItem?.let { itemText(it) } ?: "",
            onValueChange = {},
            modifier = Modifier.locatorTag(stringResource(R.string.dropdown_button_with_inline_label)),
            readOnly = true,
            textStyle = style ?: LocalTextStyle.current,
            label = { Text(label) },
            trailingIcon = {
                Icon(
                    modifier = Modifier
                        .locatorTag(stringResource(R.string.dropdown_tertiary_icon_test_tag))
                        .rotate(rotation),
                    painter = painterResource(R.drawable.up_arrow),
                    contentDescription = stringResource(R.string.expand_collapse)
                )
            },
            singleLine = true,
            shape = RoundedCornerShape(dimensionResource(R.dimen.rounded_corners_small)),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = MaterialTheme.colors.onBackground,
                unfocusedBorderColor = MaterialTheme.colors.borderColor,
                focusedLabelColor = MaterialTheme.colors.onBackground,
                unfocusedLabelColor = greyLight
            )
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.locatorTag(stringResource(R.string.dropdown_menu_test_tag))
        ) {
            // The first entry maps to null, which lets the user clear the choice; its text is the
            // without-preference string.
            DropdownMenuItemXe(
                onClick = {
                    onItemSelected(null)
                    expanded = false
                }
            ) {
                Text(
                    modifier = Modifier.locatorTag(stringResource(R.string.dropdown_default_value_test_tag)),
                    text = stringResource(R.string.without_preference)
                )
            }
            // Each entry passes its own constant to onItemSelected and closes the menu. Its
            // locator tag comes from itemTestTag, not itemText.
            items.forEach {
                DropdownMenuItemXe(
                    onClick = {
                        onItemSelected(it)
                        expanded = false
                    }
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
