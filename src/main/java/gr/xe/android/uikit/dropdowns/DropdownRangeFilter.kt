/*
 * Shows a minimum/maximum range picker as two dropdowns side by side over the same enum values,
 * and narrows each one so the two bounds cannot cross. The min dropdown offers only values up to
 * the current max, and the max dropdown only values from the current min onward. Each selection
 * goes straight to the caller's callback, so the caller holds the selection state and passes it
 * back in to redraw.
 */
package gr.xe.android.uikit.dropdowns

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import gr.xe.android.uikit.R
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * The items array must list constants in consecutive ordinal order starting at initialEnumOrdinal,
 * because both helpers turn ordinals into array indices by subtracting it.
 */
@Composable
fun <T : Enum<T>> DropdownRangeFilter(
    selectedItemMin: T?,
    selectedItemMax: T?,
    minLabel: @Composable ((item: T) -> String)? = { it.name },
    maxLabel: @Composable ((item: T) -> String)? = { it.name },
    items: Array<T>,
    onMinItemSelected: (item: T?) -> Unit,
    onMaxItemSelected: (item: T?) -> Unit,
    labelMin: String,
    labelMax: String,
    style: TextStyle? = MaterialTheme.typography.caption,
    inlineLabel: @Composable ((item: T) -> String)? = { it.name },
    @StringRes testTagResId: Int = R.string.dropdown_range_filter_test_tag,
    initialEnumOrdinal: Int = 0,
) {


    // Both dropdowns get the same top padding so they stay level in a row that aligns to the top.
    val padding = dimensionResource(R.dimen.filter_field_to_filter_label_padding_dropdowns_with_label)
    Row(modifier = Modifier
        .locatorTag(stringResource(testTagResId))
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.range_filter_field_space_between)),
        verticalAlignment = Alignment.Top) {

        // Lists values from the start up to the chosen max, or every value when no max is chosen.
        DropdownWithBorderWithInlineLabel(
            modifier = Modifier
                .padding(top = padding)
                .weight(0.5f, false)
                .enableLocators(),
            selectedItem = selectedItemMin,
            selectedItemLabel = minLabel,
            items = itemsMinToShow(selectedItemMax, items, initialEnumOrdinal),
            onItemSelected = { onMinItemSelected(it) },
            label = labelMin,
            style = style,
            inlineLabel = inlineLabel,
            testTagResId = testTagResId)

        // Lists values from the chosen min to the end, or every value when no min is chosen.
        DropdownWithBorderWithInlineLabel(
            modifier = Modifier
                .padding(top = padding)
                .weight(0.5f, false)
                .enableLocators(),
            selectedItem = selectedItemMax,
            selectedItemLabel = maxLabel,
            items = itemsMaxToShow(selectedItemMin, items, initialEnumOrdinal),
            onItemSelected = { onMaxItemSelected(it) },
            label = labelMax,
            style = style,
            inlineLabel = inlineLabel,
            testTagResId = testTagResId)
    }
}

// Items from the selected minimum onwards; ordinals are shifted by initialEnumOrdinal to map onto array indices.
fun <T: Enum<T>> itemsMaxToShow(selectedItemMin: T?, items: Array<T>, initialEnumOrdinal: Int = 0): Array<T> {
    // Example: items ordinals 2..5 (A..D), initialEnumOrdinal 2, min C (ordinal 4) gives fromIndex
    // 2, so the result is [C, D]. A min whose shifted ordinal falls outside the array makes
    // copyOfRange throw.
    return selectedItemMin?.let { items.copyOfRange(fromIndex = selectedItemMin.ordinal - initialEnumOrdinal, toIndex = items.size) } ?: items

}

// Items up to and including the selected maximum; ordinals are shifted by initialEnumOrdinal to map onto array indices.
fun <T: Enum<T>> itemsMinToShow(selectedItemMax: T?, items: Array<T>, initialEnumOrdinal: Int = 0): Array<T> {
    // Example: the same items with max B (ordinal 3) give toIndex 3-2+1=2, so the result is [A,
    // B]. The +1 keeps the max itself in the list.
    return selectedItemMax?.let { items.copyOfRange(fromIndex = 0, toIndex = selectedItemMax.ordinal - initialEnumOrdinal + 1) } ?: items
}
