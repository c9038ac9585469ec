/*
 * Shows the selected items as input chips in a wrapping row, with the same small spacing between
 * chips and between lines, and tags the row with a locator for tests. Clicking a chip removes that
 * item. The component keeps no state of its own: it builds a new list without the item and hands
 * it to onSelectedChipsChanged. The caller must store that list and pass it back as selectedChips
 * before the chip disappears.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.chips.InputChip
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun <T> InputChipsContentFlowRow(
    modifier: Modifier = Modifier,
    selectedChips: List<T>,
    onSelectedChipsChanged: (chips: List<T>) -> Unit,
    chipText: (T) -> String
) {
    val horizontalSpacing = MaterialTheme.spacings.small
    val verticalSpacing = MaterialTheme.spacings.small

    FlowRow(
        modifier = modifier.locatorTag(stringResource(R.string.input_chips_content_test_tag)),
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
    ) {
        selectedChips.forEach { chip ->
            InputChip(
                onClick = { onSelectedChipsChanged(selectedChips.minus(chip)) },
                text = chipText(chip)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    val options: List<String> = List(10) { "Option $it" }
    XeTheme {
        Surface(modifier = Modifier.padding(8.dp)) {
            InputChipsContentFlowRow(selectedChips = options, onSelectedChipsChanged = {}, chipText = { it })
        }
    }
}
