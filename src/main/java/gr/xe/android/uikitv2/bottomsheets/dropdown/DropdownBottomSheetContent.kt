/*
 * Shows a scrollable list of selectable options for a dropdown in a bottom sheet, with an optional
 * header row at the top. DropdownBottomSheetContent turns each entry of the generic options list
 * into a DropdownBottomSheetItem row. It passes the option to the caller's optionContent to draw,
 * and to onOptionClicked when the row is tapped. The list and each row get a locator tag read from
 * string resources, so tests can find them. The two previews show a hundred sample strings, one
 * with a header and one without.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun <T> DropdownBottomSheetContent(
    modifier: Modifier = Modifier,
    header: (@Composable () -> Unit)? = null,
    options: List<T>,
    optionContent: @Composable RowScope.(T) -> Unit,
    onOptionClicked: (T) -> Unit
) {
    LazyColumn(
        modifier = modifier.locatorTag(stringResource(R.string.dropdown_bottom_sheet_content_test_tag))
    ) {
        // The header is its own lazy item placed before the options, so it scrolls with them and
        // never reaches onOptionClicked. With an empty options list, only the header shows.
        if (header != null) item { header() }
        // No key is given, so rows are identified by their position in the list.
        items(options) { option ->
            DropdownBottomSheetItem(
                onClick = { onOptionClicked(option) }
            ) {
                // optionContent runs in the Row's RowScope, so it can use row modifiers such as
                // weight.
                optionContent(option)
            }
        }
    }
}

@Composable
fun DropdownBottomSheetItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The whole full-width row takes the click, and its children are centred vertically with the
    // theme's small spacing between them.
    Row(
        modifier = modifier
            .locatorTag(stringResource(R.string.dropdown_bottom_sheet_item_test_tag))
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacings.small),
        content = { content() }
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        DropdownBottomSheetContent(
            options = stringsSample,
            onOptionClicked = {},
            optionContent = {
                DropdownBottomSheetItem(
                    onClick = {},
                    content = { Text(text = it, style = MaterialTheme.typography.titleMedium) }
                )
            },
            header = {
                DropdownBottomSheetItem(
                    onClick = {},
                    content = { Text(text = "This is a header", style = MaterialTheme.typography.titleMedium) }
                )
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview2() {
    XeTheme {
        DropdownBottomSheetContent(
            options = stringsSample,
            onOptionClicked = {},
            optionContent = {
                DropdownBottomSheetItem(onClick = {}) {
                    Text(text = it, style = MaterialTheme.typography.titleMedium)
                }
            }
        )
    }
}

/**
 * Indices 0 to 99 give 100 entries, enough to make the previews scroll.
 */
private val stringsSample = List(100) { "String object #$it" }
