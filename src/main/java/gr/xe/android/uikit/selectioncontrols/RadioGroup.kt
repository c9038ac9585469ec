/*
 * Draws a vertical, full-width list with one labelled radio button per enum value in the given
 * array, checking the one equal to selected. It holds no selection state of its own: a tap only
 * reports that value through onRadioButtonSelected, so the caller must pass it back as selected
 * for the check to move.
 */
package gr.xe.android.uikit.selectioncontrols

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun <T : Enum<T>> RadioGroup(
    modifier: Modifier = Modifier,
    radioButtons: Array<T>,
    selected: T? = null,
    label: @Composable (T) -> String = { it.name },
    onRadioButtonSelected: (T) -> Unit,
) {
    Column(
        modifier = modifier
            .locatorTag(stringResource(R.string.radio_group_test_tag))
            .fillMaxWidth()
            .selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Items keep the array's order; an empty array draws nothing, and last() below is then
        // never reached, so it cannot throw.
        radioButtons.forEach {
            RadioButtonWithLabel(
                checked = it == selected,
                onCheckedChange = { onRadioButtonSelected(it) },
                label = label(it),
                textStyle = MaterialTheme.typography.body1,
            )
            // The spacer goes only between items; if a value is repeated in the array, every copy
            // equal to the last entry skips its spacer.
            if (radioButtons.last() != it) {
                Spacer(modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.radio_button_with_label_space_between)))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun RadioGroupPreview() {
    XeTheme {
        RadioGroup(
            radioButtons = RadioButton.entries.toTypedArray(),
            selected = RadioButton.FIRST,
            onRadioButtonSelected = {},
        )
    }
}
