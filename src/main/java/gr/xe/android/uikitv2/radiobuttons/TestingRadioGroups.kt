/*
 * Builds a scrollable demo screen with headings and spacers above two radio groups, one plain and
 * one labelled. Each group reads its selection from its own remembered state and writes taps back
 * to it, so the two selections change independently.
 */
package gr.xe.android.uikitv2.radiobuttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
    }
}

@Composable
internal fun TestingRadioGroups() {

    // verticalScroll lets the column grow past the screen height. The horizontal padding comes
    // from the theme spacing scale, while the vertical padding is a fixed 40dp.
    Column(
        modifier =
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = MaterialTheme.spacings.medium,
                    vertical = 40.dp
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // copy keeps the headline size and weight from the typography and swaps only the text
        // color for the custom secondary color.
        Text(
            text = "Radio Groups",
            style =
                MaterialTheme.typography.headlineLarge.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
        )
        Spacer(
            modifier = Modifier.height(MaterialTheme.spacings.large)
        )
        Text(
            text = "Without label",
            style =
                MaterialTheme.typography.headlineSmall.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
        )
        Spacer(
            modifier = Modifier.height(MaterialTheme.spacings.medium)
        )
        // remember keeps the same MutableState across recompositions, so the selection survives
        // redraws. It starts at FIRST and resets only when this composable leaves the composition.
        var selectedButton = remember { mutableStateOf(TestingRadioButton.FIRST) }
        // entries.toTypedArray() below passes every TestingRadioButton constant, in declaration
        // order, as the group's options.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The selection is hoisted: RadioGroup only reports the tapped value through
            // onRadioButtonSelected, and writing it into state here is what recomposes the group with
            // the new selection.
            RadioGroup(
                selected = selectedButton.value,
                radioButtons =
                    TestingRadioButton.entries.toTypedArray(),
                onRadioButtonSelected = { selectedButton.value = it }
            )
        }
        Spacer(
            modifier = Modifier.height(MaterialTheme.spacings.large)
        )
        Text(
            text = "With label",
            style =
                MaterialTheme.typography.headlineSmall.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
        )
        Spacer(
            modifier = Modifier.width(MaterialTheme.spacings.small)
        )
        // This is a separate state, so a tap in the labelled group does not move the first group's
        // selection. It also starts at FIRST.
        val selectedButtonWithLabel = remember { mutableStateOf(TestingRadioButton.FIRST) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Uses the same hoisted pattern as the group above, adding only the label text.
            RadioGroupWithLabel(
                label = "Radio Group with Label",
                selected = selectedButtonWithLabel.value,
                radioButtons =
                    TestingRadioButton.entries.toTypedArray(),
                onRadioButtonSelected = { selectedButtonWithLabel.value = it }
            )
        }
    }
}
