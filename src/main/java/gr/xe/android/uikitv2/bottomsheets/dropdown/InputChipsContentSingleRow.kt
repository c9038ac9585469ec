/*
 * Shows a list of selected values as one horizontally scrolling row of removable input chips. The
 * caller owns both the list and the scroll state: a tap never edits the list, it only passes a
 * reduced copy to the callback, and the row changes once the caller recomposes with that list.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.chips.InputChip
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun <T> InputChipsContentSingleRow(
    modifier: Modifier = Modifier,
    selectedChips: List<T>,
    onSelectedChipsChanged: (List<T>) -> Unit,
    state: LazyListState = rememberLazyListState(),
    chipText: (T) -> String,
) {
    LazyRow(
        modifier.locatorTag(stringResource(R.string.input_chips_content_test_tag)),
        state = state,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacings.small),
    ) {
        // Items are addressed by position only, so removing a chip shifts every later chip to a
        // new index.
        items(selectedChips.size) { index ->
            val chip: T = selectedChips[index]
            // Kotlin's list minus an element drops only the first equal entry, so with duplicates
            // a tap on a later copy removes an earlier one.
            InputChip(onClick = { onSelectedChipsChanged(selectedChips - chip) }, text = chipText(chip))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Builds ten entries, "Option 0" through "Option 9".
    val selectedChips = mutableListOf<String>().also { lst -> for (i in 0..9) lst.add("Option $i") }
    val state = rememberLazyListState()
    XeTheme {
        Surface {
            // The callback ignores removals, so tapping a chip in the preview leaves the row
            // unchanged.
            InputChipsContentSingleRow(
                selectedChips = selectedChips,
                onSelectedChipsChanged = {},
                state = state,
                chipText = { t -> t })
        }
    }
}
