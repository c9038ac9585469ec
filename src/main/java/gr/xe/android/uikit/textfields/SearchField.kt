/*
 * Renders a text field with a suggestion dropdown beneath it, where the caller owns both the
 * search text and the item list. The dropdown opens only while the field has focus, the text is
 * not blank and items exist. The field's measured width sets the dropdown width, so both match.
 * Choosing an item or pressing Back clears focus, which closes the dropdown through the same focus
 * state. Pressing Done on the keyboard selects the first item.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import gr.xe.android.uikit.R
import gr.xe.android.uikit.dropdowns.DropdownMenuItemXe
import gr.xe.androidx.compose.dropdowns.DropdownMenuXe
import gr.xe.androidx.compose.dropdowns.DropdownVerticalPosition
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Stateless about text, so the caller must pass the updated text back in as searchText. The text
 * argument is shown as the hint, and maxVisibleItems counts item rows for the dropdown height.
 */
@Composable
fun <T> SearchField(
        modifier: Modifier = Modifier,
        text: String = "",
        searchText: String,
        onSearchTextChanged: (String) -> Unit,
        items: List<T> = emptyList(),
        onItemSelected: (T) -> Unit = {},
        itemToString: (T) -> String = { it.toString() },
        maxVisibleItems: Double = 4.0,
        dropdownPosition: DropdownVerticalPosition = DropdownVerticalPosition.AUTO,
        enabled: Boolean = true,
        label: String? = null,
        showClearIcon: (isFocused: Boolean, hasText: Boolean, isError: Boolean) -> Boolean =
                { isFocused, hasText, _ ->
                    isFocused && hasText.not()
                },
) {
    // The remembered state is overwritten on every recomposition below, so what it keeps is the
    // latest value for the key handler lambda to read.
    val shouldShowDropdown = remember { mutableStateOf(false) }
    val isFocused = remember { mutableStateOf(false) }

    // For example, a focused field with text "ath" and 3 items gives true; text made only of
    // spaces, or no items, gives false.
    shouldShowDropdown.value = isFocused.value && !searchText.isBlank() && items.isNotEmpty()

    Box {
        val localFocusManager = LocalFocusManager.current
        // Stays null until the field is first laid out; it then holds the field width in pixels.
        val dropDownWidth = remember { mutableStateOf<Int?>(null) }
        val localDensity = LocalDensity.current

        val textFieldModifier =
                modifier
                        .locatorTag(stringResource(R.string.search_field_text_input_test_tag))
                        .onPreviewKeyEvent {
                            // Back key closes the open dropdown by clearing focus
                            if (shouldShowDropdown.value && it.key == Key.Back) {
                                // Clearing focus sets isFocused to false through onFocusChanged,
                                // and that hides the dropdown on the next recomposition; returning
                                // true consumes Back so it does nothing else.
                                localFocusManager.clearFocus()
                                true
                            } else {
                                // With no dropdown open, Back passes on to other handlers.
                                false
                            }
                        }
                        .onSizeChanged { dropDownWidth.value = it.width }
                        .onFocusChanged { isFocused.value = it.isFocused }

        // Done reports the first item even when the dropdown is hidden, as long as items is not
        // empty, and leaves focus in place.
        TextInput(
                modifier = textFieldModifier,
                onInputTextChanged = { onSearchTextChanged.invoke(it) },
                inputText = searchText,
                hint = text,
                enabled = enabled,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions =
                        KeyboardActions(
                                onDone = {
                                    items.firstOrNull()?.let { onItemSelected(it) }
                                }
                        )
        )
        // Caps the height by row count and, once measured, converts the field width to dp, for
        // example 1080 px at density 3 gives 360 dp.
        val dropDownModifier =
                Modifier
                        .enableLocators()
                        .locatorTag(stringResource(R.string.dropdown_menu_test_tag))
                        .heightIn(max = dropdownMaxHeight(maxVisibleItems))
                        .run {
                            dropDownWidth.value?.let {
                                this.width(localDensity.run { it.toDp() })
                            } ?: this
                        }
        // Dismiss requests are ignored, so only the state decides visibility; a non-focusable
        // popup keeps keyboard focus in the field so typing continues.
        DropdownMenuXe(
                expanded = shouldShowDropdown.value,
                onDismissRequest = {},
                modifier = dropDownModifier,
                offset = DpOffset(0.dp, 4.dp),
                dropdownPosition = dropdownPosition,
                properties = PopupProperties(focusable = false)
        ) {
            // Each click reports its item and then clears focus, which closes the dropdown.
            items.forEach { item ->
                DropdownMenuItemXe(
                        onClick = {
                            onItemSelected(item)
                            localFocusManager.clearFocus()
                        }
                ) {
                    Text(
                            text = itemToString(item),
                            modifier =
                                    Modifier.locatorTag(
                                            stringResource(R.string.dropdown_menu_item_test_tag)
                                    )
                    )
                }
            }
        }
    }
}

/**
 * Each row counts as 48 dp, plus 16 dp, so 4.0 gives 208 dp and 2.5 gives 136 dp.
 */
fun dropdownMaxHeight(maxDropdownItemsVisible: Double): Dp {
    return (maxDropdownItemsVisible * 48 + 16).toFloat().dp
}
